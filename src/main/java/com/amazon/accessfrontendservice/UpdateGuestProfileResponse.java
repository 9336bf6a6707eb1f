/*
 * Carries the result of a guest profile update as a mutable bean with three strings and a
 * string-to-string map, each set and read through plain setters and getters. It implements both
 * ClientInput and ClientOutput. Its equals and hashCode both delegate to Helper over the same four
 * fields, so instances are compared by content rather than by identity.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class UpdateGuestProfileResponse implements ClientOutput,
        ClientInput {
    /**
     * Computed once when the class is initialized and passed as the first argument to Helper.hash,
     * so the class name takes part in every hash code along with the fields.
     */
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessfrontendservice.UpdateGuestProfileResponse");

    private String guestProfileId;
    private String invitationToken;
    private String invitationUrl;
    private Map<String, String> virtualKeyMap;

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false here, while a subclass instance
        // passes and is compared field by field.
        if (!(obj instanceof UpdateGuestProfileResponse)) {
            return false;
        }
        UpdateGuestProfileResponse o_rhs =
                (UpdateGuestProfileResponse)obj;
        boolean equals = true;
        // Each step short-circuits, so after the first field that differs the remaining
        // Helper.equals calls are skipped.
        equals = equals && Helper.equals(guestProfileId, o_rhs.guestProfileId);
        equals = equals && Helper.equals(invitationToken, o_rhs.invitationToken);
        equals = equals && Helper.equals(invitationUrl, o_rhs.invitationUrl);
        equals = equals && Helper.equals(virtualKeyMap, o_rhs.virtualKeyMap);
        return equals;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares and is recomputed on every call, not
        // cached.
        return Helper.hash(classNameHashCode, guestProfileId, invitationToken, invitationUrl, virtualKeyMap);
    }

    public String getGuestProfileId() {
        return guestProfileId;
    }

    public String getInvitationToken() {
        return invitationToken;
    }

    public String getInvitationUrl() {
        return invitationUrl;
    }

    public Map<String, String> getVirtualKeyMap() {
        return virtualKeyMap;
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

    public void setVirtualKeyMap(Map<String, String> virtualKeyMap) {
        // Keeps the caller's map reference without copying, so later changes made through either
        // reference are visible through getVirtualKeyMap.
        this.virtualKeyMap = virtualKeyMap;
    }
}
