/*
 * Holds the inputs for updating one shared resource between an owner profile and a guest profile,
 * along with the encrypted customer id. Unlike the guest profile update request, which carries a
 * list, this type carries a single SharedResource. Setters assign fields directly and getters
 * return them as stored. Nothing here validates or defaults a value, so unset fields are null.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateSharedResourceRequest implements ClientOutput, ClientInput {

    /**
     * Hash of the class name, computed once at class load and passed first to hashCode.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.UpdateSharedResourceRequest");

    private String encryptedCustomerId;

    private String guestProfileId;

    private String ownerProfileId;

    private SharedResource sharedResource;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof UpdateSharedResourceRequest)) return false;
        UpdateSharedResourceRequest other = ( UpdateSharedResourceRequest ) obj;
        // The fields compared here are the same four passed to hashCode below. Both lists must
        // stay in step so that equal requests produce equal hashes.
        return Helper.equals(encryptedCustomerId, other.encryptedCustomerId)
              && Helper.equals(guestProfileId, other.guestProfileId)
              && Helper.equals(ownerProfileId, other.ownerProfileId)
              && Helper.equals(sharedResource, other.sharedResource);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, encryptedCustomerId, guestProfileId, ownerProfileId, sharedResource);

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

    public SharedResource getSharedResource() {
        return this.sharedResource;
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

    public void setSharedResource(SharedResource sharedResource) {
         this.sharedResource = sharedResource;
    }

}
