/*
 * Request bean holding a guest email address and an ownerProfileId for a profile-name lookup, and
 * both strings decide equals and hashCode. There is no explicit constructor, so both fields stay
 * null until their setters run.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetGuestProfileNameRequest implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetGuestProfileNameRequest");

    private String guestEmailAddress;
    private String ownerProfileId;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetGuestProfileNameRequest))
        {
            return false;
        }
        GetGuestProfileNameRequest other = (GetGuestProfileNameRequest)obj;
        // Both fields must match, so a request with the same email but another owner is not equal.
        return Helper.equals(guestEmailAddress, other.guestEmailAddress) &&
               Helper.equals(ownerProfileId, other.ownerProfileId);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, guestEmailAddress, ownerProfileId);
    }


    public String getGuestEmailAddress() {
        return guestEmailAddress;
    }


    public String getOwnerProfileId() {
        return ownerProfileId;
    }


    /**
     * No format check is made; any string, including null, is accepted as the email address.
     */
    public void setGuestEmailAddress(String guestEmailAddress) {
        this.guestEmailAddress = guestEmailAddress;
    }


    public void setOwnerProfileId(String ownerProfileId) {
        this.ownerProfileId = ownerProfileId;
    }
}
