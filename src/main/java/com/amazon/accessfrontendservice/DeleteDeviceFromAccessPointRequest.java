/*
 * Holds the five values of a delete-device-from-access-point call as a mutable bean that
 * implements both client input and output. Callers fill it through setters and read it back
 * through getters. Equality and hashing are defined over the same five fields.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteDeviceFromAccessPointRequest implements ClientOutput, ClientInput {
    /**
     * Computed once, when the class loads, from the fully qualified class name, and mixed into
     * every hash so that the type itself contributes to each hash value.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeleteDeviceFromAccessPointRequest");
    private String accessPointId;
    private String apiVersion;
    /**
     * Boxed, so it stays null until setDeleteFromVendor is called, and isDeleteFromVendor returns
     * that null as is.
     */
    private Boolean deleteFromVendor;
    private String deviceId;
    private String encryptedCustomerId;

    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(obj instanceof DeleteDeviceFromAccessPointRequest)) {
            return false;
        }
        DeleteDeviceFromAccessPointRequest deleteDeviceFromAccessPointRequest = (DeleteDeviceFromAccessPointRequest) obj;
        // Compares all five fields pairwise through Helper.equals. A field added to the class must
        // be added here and in hashCode alike, or equal objects could hash differently.
        if (Helper.equals(this.accessPointId, deleteDeviceFromAccessPointRequest.accessPointId) && Helper.equals(this.apiVersion, deleteDeviceFromAccessPointRequest.apiVersion) && Helper.equals(this.deleteFromVendor, deleteDeviceFromAccessPointRequest.deleteFromVendor) && Helper.equals(this.deviceId, deleteDeviceFromAccessPointRequest.deviceId) && Helper.equals(this.encryptedCustomerId, deleteDeviceFromAccessPointRequest.encryptedCustomerId)) {
            return true;
        }
        return false;
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointId, this.apiVersion, this.deleteFromVendor, this.deviceId, this.encryptedCustomerId);
    }

    public Boolean isDeleteFromVendor() {
        return this.deleteFromVendor;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setDeleteFromVendor(Boolean deleteFromVendor) {
        this.deleteFromVendor = deleteFromVendor;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
