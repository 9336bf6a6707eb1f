/*
 * Request naming a device model by modelId, together with an encrypted customer id. Both strings
 * can be null, and equals and hashCode use both of them in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSupportedDeviceByModelRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelRequest");
    private String encryptedCustomerId;
    private String modelId;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetSupportedDeviceByModelRequest)) {
            return false;
        }
        GetSupportedDeviceByModelRequest getSupportedDeviceByModelRequest = (GetSupportedDeviceByModelRequest) obj;
        // Compares encryptedCustomerId first, and stops there if the two values differ.
        return Helper.equals(this.encryptedCustomerId, getSupportedDeviceByModelRequest.encryptedCustomerId) && Helper.equals(this.modelId, getSupportedDeviceByModelRequest.modelId);
    }

    public int hashCode() {
        // Hashes the same two fields in the same order as equals.
        return Helper.hash(classNameHashCode, this.encryptedCustomerId, this.modelId);
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getModelId() {
        return this.modelId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
