/*
 * Request bean pairing an encryptedCustomerId with an ownerProfileId for a guest-list lookup.
 * Unlike several sibling requests it has no apiVersion field, so equality and hashing rest on
 * these two strings only.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetGuestListForOwnerRequest implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetGuestListForOwnerRequest");

    private String encryptedCustomerId;
    private String ownerProfileId;

    @Override
    public boolean equals(Object obj)
    {
        // The instanceof test makes equals(null) return false before any field is read.
        if (!(obj instanceof GetGuestListForOwnerRequest))
        {
            return false;
        }
        GetGuestListForOwnerRequest other = (GetGuestListForOwnerRequest)obj;
        return Helper.equals(encryptedCustomerId, other.encryptedCustomerId) &&
               Helper.equals(ownerProfileId, other.ownerProfileId);
    }

    @Override
    public int hashCode()
    {
        // Two requests with the same two ids start from the same seed and mix in the same fields,
        // so they get the same hash, which matches the equals result.
        return Helper.hash(classNameHashCode, encryptedCustomerId, ownerProfileId);
    }


    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }


    public String getOwnerProfileId() {
        return ownerProfileId;
    }


    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }


    public void setOwnerProfileId(String ownerProfileId) {
        this.ownerProfileId = ownerProfileId;
    }
}
