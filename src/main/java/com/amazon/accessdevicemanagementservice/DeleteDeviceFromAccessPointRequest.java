/*
 * Carries five values: an access point id, a device id, two customer ids and a boxed
 * delete-from-vendor flag. It is a mutable value object usable as both client input and output.
 * Every field starts null and is set only through its setter. equals and hashCode both cover all
 * five fields, so adding a field means updating both methods.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteDeviceFromAccessPointRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DeleteDeviceFromAccessPointRequest");
    private String accessPointId;
    /**
     * Boxed Boolean with three states: true, false, or null when never set.
     */
    private Boolean deleteFromVendor;
    private String deviceId;
    private String encryptedCustomerId;
    private String ringCustomerId;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DeleteDeviceFromAccessPointRequest)) {
            return false;
        }
        DeleteDeviceFromAccessPointRequest deleteDeviceFromAccessPointRequest = (DeleteDeviceFromAccessPointRequest) obj;
        // Compares the five fields in declaration order and stops at the first mismatch; a
        // non-matching type or a null argument fails the instanceof check and returns false.
        return Helper.equals(this.accessPointId, deleteDeviceFromAccessPointRequest.accessPointId) && Helper.equals(this.deleteFromVendor, deleteDeviceFromAccessPointRequest.deleteFromVendor) && Helper.equals(this.deviceId, deleteDeviceFromAccessPointRequest.deviceId) && Helper.equals(this.encryptedCustomerId, deleteDeviceFromAccessPointRequest.encryptedCustomerId) && Helper.equals(this.ringCustomerId, deleteDeviceFromAccessPointRequest.ringCustomerId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Seeded with the class-name hash, then the five fields in the same order that equals
        // uses.
        return Helper.hash(classNameHashCode, this.accessPointId, this.deleteFromVendor, this.deviceId, this.encryptedCustomerId, this.ringCustomerId);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getRingCustomerId() {
        return this.ringCustomerId;
    }

    /**
     * Returns the boxed flag as stored, possibly null; an if statement that auto-unboxes it throws
     * NullPointerException when it is unset.
     */
    public Boolean isDeleteFromVendor() {
        return this.deleteFromVendor;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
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

    public void setRingCustomerId(String ringCustomerId) {
        this.ringCustomerId = ringCustomerId;
    }
}
