/*
 * Holds four response values, three strings and a string-to-string map, with getters, setters and
 * value equality over all four. equals and hashCode use the same four fields, so both must be
 * updated together if a field is added.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class CreateGuestProfileResponse implements  ClientOutput ,ClientInput {
    /**
     * Class-name hash, passed first to Helper.hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.CreateGuestProfileResponse");
    private String invitationToken;
    private String invitationUrl;
    private String profileId;
    /**
     * Map held by reference: setVirtualKeyMap stores the caller's map and getVirtualKeyMap hands
     * back that same map, so edits on either side are shared.
     */
    private Map<String,String> virtualKeyMap;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof CreateGuestProfileResponse)) {
            return false;
        }
        CreateGuestProfileResponse that = (CreateGuestProfileResponse) o;
        // instanceof above returns false for null or a non-instance. Past that check, every one of
        // the four fields must match.
        return Helper.equals(this.invitationToken, that.invitationToken) && Helper.equals(this.invitationUrl, that.invitationUrl) && Helper.equals(this.profileId, that.profileId) && Helper.equals(this.virtualKeyMap, that.virtualKeyMap);
    }

    @Override// java.lang.Object
    public int hashCode() {
        // Hashes the class-name seed and then the four fields in the order equals checks them.
        return Helper.hash(classNameHashCode, this.invitationToken, this.invitationUrl, this.profileId, this.virtualKeyMap);
    }

    public String getInvitationToken() {
        return this.invitationToken;
    }

    public String getInvitationUrl() {
        return this.invitationUrl;
    }

    public String getProfileId() {
        return this.profileId;
    }

    public Map<String,String> getVirtualKeyMap() {
        return this.virtualKeyMap;
    }

    public void setInvitationToken(String invitationToken) {
        this.invitationToken = invitationToken;
    }

    public void setInvitationUrl(String invitationUrl) {
        this.invitationUrl = invitationUrl;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setVirtualKeyMap(Map<String,String> virtualKeyMap) {
        this.virtualKeyMap = virtualKeyMap;
    }
}
