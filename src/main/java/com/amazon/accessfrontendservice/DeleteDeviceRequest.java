/*
 * Holds the three values of a delete-device call as a mutable bean with setters and getters,
 * usable as client input or output. Two requests are equal only when apiVersion, deviceId and
 * encryptedCustomerId all match under Helper.equals.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteDeviceRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeleteDeviceRequest");
    private String apiVersion;
    private String deviceId;
    private String encryptedCustomerId;

    public boolean equals(Object obj) {
        // Rejects null and any object that is not this type or a subclass before casting, so the
        // cast below cannot fail.
        if (!(obj instanceof DeleteDeviceRequest)) {
            return false;
        }
        DeleteDeviceRequest deleteDeviceRequest = (DeleteDeviceRequest) obj;
        if (Helper.equals(this.apiVersion, deleteDeviceRequest.apiVersion) && Helper.equals(this.deviceId, deleteDeviceRequest.deviceId) && Helper.equals(this.encryptedCustomerId, deleteDeviceRequest.encryptedCustomerId)) {
            return true;
        }
        return false;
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
        // Hashes the class-name constant plus the same three fields compared in equals, in the
        // same order; keep both lists in step when fields change.
        return Helper.hash(classNameHashCode, this.apiVersion, this.deviceId, this.encryptedCustomerId);
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
