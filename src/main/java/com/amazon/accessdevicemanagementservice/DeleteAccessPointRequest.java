/*
 * Carries the two values of a delete-access-point request, the access point id and the encrypted
 * customer id. Both are null until set and both are covered by equals and hashCode.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteAccessPointRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DeleteAccessPointRequest");
    private String accessPointId;
    private String encryptedCustomerId;

    public boolean equals(Object obj) {
        if (!(obj instanceof DeleteAccessPointRequest)) {
            return false;
        }
        DeleteAccessPointRequest other = (DeleteAccessPointRequest) obj;
        // Both ids must match, and a null or other-typed argument returns false at the instanceof
        // check.
        return Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId);
    }

    public int hashCode() {
        // Hashes the two ids with the per-class constant, recomputed on each call.
        return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    /**
     * Stores any string, including null, without checking it.
     */
    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
