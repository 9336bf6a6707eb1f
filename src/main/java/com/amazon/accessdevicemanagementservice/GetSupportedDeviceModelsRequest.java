/*
 * Request for the supported device models of a device type, with an encrypted customer id. Both
 * fields are nullable strings, and the setters store them as given. equals and hashCode use both
 * fields in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSupportedDeviceModelsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetSupportedDeviceModelsRequest");
    private String deviceType;
    private String encryptedCustomerId;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetSupportedDeviceModelsRequest)) {
            return false;
        }
        GetSupportedDeviceModelsRequest getSupportedDeviceModelsRequest = (GetSupportedDeviceModelsRequest) obj;
        // Compares deviceType first, then encryptedCustomerId, stopping at the first difference.
        return Helper.equals(this.deviceType, getSupportedDeviceModelsRequest.deviceType) && Helper.equals(this.encryptedCustomerId, getSupportedDeviceModelsRequest.encryptedCustomerId);
    }

    public int hashCode() {
        // Keeps the same field order as equals, so equal requests get equal hashes.
        return Helper.hash(classNameHashCode, this.deviceType, this.encryptedCustomerId);
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
