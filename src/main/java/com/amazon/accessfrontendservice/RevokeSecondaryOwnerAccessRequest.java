/*
 * Carries the data for revoking access from secondary owners of an access point: the access point
 * id, the encrypted customer id, the owner's profile id and a list of secondary owner profile ids.
 * Setters store values as given, and equals and hashCode both cover all four fields.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class RevokeSecondaryOwnerAccessRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.RevokeSecondaryOwnerAccessRequest");
    private String accessPointId;
    private String encryptedCustomerId;
    private String ownerProfileId;
    /**
     * Stored by reference; an empty or null list is accepted here, and duplicate ids in it are not
     * removed.
     */
    private List<String> secondaryOwnerProfileIdList;

    public boolean equals(Object obj) {
        if (!(obj instanceof RevokeSecondaryOwnerAccessRequest)) {
            return false;
        }
        RevokeSecondaryOwnerAccessRequest other = (RevokeSecondaryOwnerAccessRequest) obj;
        // All four fields must match for equality, with the list compared through Helper.equals.
        return Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.ownerProfileId, other.ownerProfileId) && Helper.equals(this.secondaryOwnerProfileIdList, other.secondaryOwnerProfileIdList);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId, this.ownerProfileId, this.secondaryOwnerProfileIdList);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getOwnerProfileId() {
        return this.ownerProfileId;
    }

    /**
     * Returns the stored list itself, so adding or removing ids through it changes this request.
     */
    public List<String> getSecondaryOwnerProfileIdList() {
        return this.secondaryOwnerProfileIdList;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setOwnerProfileId(String ownerProfileId) {
        this.ownerProfileId = ownerProfileId;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to it show up in this request and
     * its hash.
     */
    public void setSecondaryOwnerProfileIdList(List<String> secondaryOwnerProfileIdList) {
        this.secondaryOwnerProfileIdList = secondaryOwnerProfileIdList;
    }
}
