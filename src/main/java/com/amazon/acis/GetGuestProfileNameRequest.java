/*
 * Looks up a guest's profile name from the guest's email address together with the owner profile
 * id. Both strings are mutable, start null, and must both match for two requests to be equal.
 * hashCode mixes them with the type-name hash in the same order.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetGuestProfileNameRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetGuestProfileNameRequest");
    private String guestEmailAddress;
    private String ownerProfileId;

    public boolean equals(Object other) {
        if(!(other instanceof GetGuestProfileNameRequest))
            return false;
        GetGuestProfileNameRequest rhs = (GetGuestProfileNameRequest) other;
        return Helper.equals(guestEmailAddress, rhs.guestEmailAddress) && Helper.equals(ownerProfileId, rhs.ownerProfileId);
    }

    public String getGuestEmailAddress() {
        return guestEmailAddress;
    }

    public String getOwnerProfileId() {
        return ownerProfileId;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, guestEmailAddress, ownerProfileId);
    }

    /**
     * Stores the address as passed; no format check or normalisation happens here.
     */
    public void setGuestEmailAddress(final String guestEmailAddress) {
        this.guestEmailAddress = guestEmailAddress;
    }

    public void setOwnerProfileId(final String ownerProfileId) {
        this.ownerProfileId = ownerProfileId;
    }

}
