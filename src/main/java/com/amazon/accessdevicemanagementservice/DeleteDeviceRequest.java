/*
 * Holds a device id, an encrypted customer id and a boxed delete-from-vendor flag as a mutable
 * value object usable as both client input and output. Each field starts null until its setter
 * runs. equals and hashCode cover the same three fields.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteDeviceRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DeleteDeviceRequest");
    /**
     * Boxed Boolean, so an unset flag (null) is different from an explicit false in both equals
     * and hashCode.
     */
    private Boolean deleteFromVendor;
    private String deviceId;
    private String encryptedCustomerId;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DeleteDeviceRequest)) {
            return false;
        }
        DeleteDeviceRequest deleteDeviceRequest = (DeleteDeviceRequest) obj;
        // Checks the flag first, then the device id, then the customer id, and returns false at
        // the first difference.
        return Helper.equals(this.deleteFromVendor, deleteDeviceRequest.deleteFromVendor) && Helper.equals(this.deviceId, deleteDeviceRequest.deviceId) && Helper.equals(this.encryptedCustomerId, deleteDeviceRequest.encryptedCustomerId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.deleteFromVendor, this.deviceId, this.encryptedCustomerId);
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    /**
     * May return null; unboxing it directly in a condition throws NullPointerException when it was
     * never set.
     */
    public Boolean isDeleteFromVendor() {
        return this.deleteFromVendor;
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
