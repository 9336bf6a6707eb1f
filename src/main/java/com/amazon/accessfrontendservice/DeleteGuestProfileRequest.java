/*
 * Holds the customer, guest profile and owner profile identifiers of a delete-guest-profile call
 * as a mutable bean that works as client input or output. All three fields start null and are set
 * independently, and equality and hashing cover all three.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteGuestProfileRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeleteGuestProfileRequest");
    private String encryptedCustomerId;
    private String guestProfileId;
    private String ownerProfileId;

    public boolean equals(Object obj) {
        // Returns false for null or a different type before the cast.
        if (!(obj instanceof DeleteGuestProfileRequest)) {
            return false;
        }
        DeleteGuestProfileRequest deleteGuestProfileRequest = (DeleteGuestProfileRequest) obj;
        // Fields are compared in declaration order, and the check stops at the first mismatch
        // because && short-circuits.
        if (Helper.equals(this.encryptedCustomerId, deleteGuestProfileRequest.encryptedCustomerId) && Helper.equals(this.guestProfileId, deleteGuestProfileRequest.guestProfileId) && Helper.equals(this.ownerProfileId, deleteGuestProfileRequest.ownerProfileId)) {
            return true;
        }
        return false;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getGuestProfileId() {
        return this.guestProfileId;
    }

    public String getOwnerProfileId() {
        return this.ownerProfileId;
    }

    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal requests produce equal hashes as
        // long as both lists change together.
        return Helper.hash(classNameHashCode, this.encryptedCustomerId, this.guestProfileId, this.ownerProfileId);
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setGuestProfileId(String guestProfileId) {
        this.guestProfileId = guestProfileId;
    }

    public void setOwnerProfileId(String ownerProfileId) {
        this.ownerProfileId = ownerProfileId;
    }
}
