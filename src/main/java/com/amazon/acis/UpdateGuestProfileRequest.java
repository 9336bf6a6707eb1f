/*
 * Holds the inputs for updating a guest profile: the caller's encrypted customer id, the owner and
 * guest profile ids, the guest's name and mobile number, and a list of shared resources. Fields
 * are filled through setters in any order and read back through getters. No field is checked or
 * required here, so any field left unset stays null. equals and hashCode both cover the same six
 * fields, which keeps equal objects hashing alike; a new field must be added to both.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class UpdateGuestProfileRequest implements ClientOutput, ClientInput {

    /**
     * Computed once when the class loads and passed first to hashCode, so the class name is part
     * of every hash this type produces.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.UpdateGuestProfileRequest");

    private String encryptedCustomerId;

    private String guestMobileNumber;

    private String guestProfileId;

    private String guestProfileName;

    private String ownerProfileId;

    /**
     * Stored as the exact list passed in. Adding or removing elements through the caller's list
     * afterwards changes this object's equality and hash, so keep the list unchanged while the
     * request sits in a hash-based collection.
     */
    private List<SharedResource> sharedResourceList;

    @Override
    public boolean equals(final Object obj) {
        // This check also returns false for null, because instanceof is false for a null
        // reference.
        if (!(obj instanceof UpdateGuestProfileRequest)) return false;
        UpdateGuestProfileRequest other = ( UpdateGuestProfileRequest ) obj;
        return Helper.equals(encryptedCustomerId, other.encryptedCustomerId)
              && Helper.equals(guestMobileNumber, other.guestMobileNumber)
              && Helper.equals(guestProfileId, other.guestProfileId)
              && Helper.equals(guestProfileName, other.guestProfileName)
              && Helper.equals(ownerProfileId, other.ownerProfileId)
              && Helper.equals(sharedResourceList, other.sharedResourceList);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, encryptedCustomerId, guestMobileNumber, guestProfileId, guestProfileName, ownerProfileId, sharedResourceList);

    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getGuestMobileNumber() {
        return this.guestMobileNumber;
    }

    public String getGuestProfileId() {
        return this.guestProfileId;
    }

    public String getGuestProfileName() {
        return this.guestProfileName;
    }

    public String getOwnerProfileId() {
        return this.ownerProfileId;
    }

    public List<SharedResource> getSharedResourceList() {
        return this.sharedResourceList;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
         this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setGuestMobileNumber(String guestMobileNumber) {
         this.guestMobileNumber = guestMobileNumber;
    }

    public void setGuestProfileId(String guestProfileId) {
         this.guestProfileId = guestProfileId;
    }

    public void setGuestProfileName(String guestProfileName) {
         this.guestProfileName = guestProfileName;
    }

    public void setOwnerProfileId(String ownerProfileId) {
         this.ownerProfileId = ownerProfileId;
    }

    public void setSharedResourceList(List<SharedResource> sharedResourceList) {
         this.sharedResourceList = sharedResourceList;
    }

}
