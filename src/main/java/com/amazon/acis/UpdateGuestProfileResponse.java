/*
 * Carries the result of a guest profile update: the guest profile id, an invitation token and URL,
 * and a string-to-string map held in virtualKeyMap. Values arrive through setters and are read
 * back through getters with no checking. equals and hashCode use the same four fields, so a field
 * added here must go into both.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class UpdateGuestProfileResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.acis.UpdateGuestProfileResponse");

    private String guestProfileId;

    private String invitationToken;

    private String invitationUrl;

    /**
     * Kept as the exact map instance passed in, so later changes to that map also change this
     * object's equality and hash. Leave it unchanged while the response is stored in a hash-based
     * collection.
     */
    private Map<String,String> virtualKeyMap;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof UpdateGuestProfileResponse)) return false;
        UpdateGuestProfileResponse other = ( UpdateGuestProfileResponse ) obj;
        return Helper.equals(guestProfileId, other.guestProfileId)
              && Helper.equals(invitationToken, other.invitationToken)
              && Helper.equals(invitationUrl, other.invitationUrl)
              && Helper.equals(virtualKeyMap, other.virtualKeyMap);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, guestProfileId, invitationToken, invitationUrl, virtualKeyMap);

    }

    public String getGuestProfileId() {
        return this.guestProfileId;
    }

    public String getInvitationToken() {
        return this.invitationToken;
    }

    public String getInvitationUrl() {
        return this.invitationUrl;
    }

    public Map<String,String> getVirtualKeyMap() {
        return this.virtualKeyMap;
    }

    public void setGuestProfileId(String guestProfileId) {
         this.guestProfileId = guestProfileId;
    }

    public void setInvitationToken(String invitationToken) {
         this.invitationToken = invitationToken;
    }

    public void setInvitationUrl(String invitationUrl) {
         this.invitationUrl = invitationUrl;
    }

    public void setVirtualKeyMap(Map<String,String> virtualKeyMap) {
         this.virtualKeyMap = virtualKeyMap;
    }

}
