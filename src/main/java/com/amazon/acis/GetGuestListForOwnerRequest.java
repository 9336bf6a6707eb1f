/*
 * Asks for an owner's guest list using the encrypted customer id, the owner profile id and a
 * requiredPinCodeSync flag. All three are nullable and start unset. They feed both equals and
 * hashCode in the same order, so the two methods agree.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetGuestListForOwnerRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetGuestListForOwnerRequest");
    private String encryptedCustomerId;
    private String ownerProfileId;
    /**
     * Boxed Boolean with three states: null when never set, otherwise true or false.
     * isRequiredPinCodeSync returns it unchanged, so a null must be handled before it is used in a
     * condition.
     */
    private Boolean requiredPinCodeSync;


    public boolean equals(Object other) {
        if(!(other instanceof GetGuestListForOwnerRequest))
            return false;
        GetGuestListForOwnerRequest rhs = (GetGuestListForOwnerRequest) other;
        return Helper.equals(encryptedCustomerId, rhs.encryptedCustomerId) && Helper.equals(ownerProfileId, rhs.ownerProfileId) && Helper.equals(requiredPinCodeSync, rhs.requiredPinCodeSync);
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getOwnerProfileId() {
        return ownerProfileId;
    }

    public Boolean isRequiredPinCodeSync() {
        return requiredPinCodeSync;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, encryptedCustomerId, ownerProfileId, requiredPinCodeSync);
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setOwnerProfileId(final String ownerProfileId) {
        this.ownerProfileId = ownerProfileId;
    }

    public void setRequiredPinCodeSync(final Boolean requiredPinCodeSync) {
        this.requiredPinCodeSync = requiredPinCodeSync;
    }

}
