/*
 * Groups six string properties of a device and one string-to-string vendor data map into a value
 * object implementing ClientInput and ClientOutput. Each field has its own getter and setter and
 * stays null until set. equals and hashCode cover all seven fields, so changing any one of them
 * changes whether two instances match.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class NewDeviceInfo implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.NewDeviceInfo");

    private String deviceName;

    private String deviceType;

    private String encryptedCustomerId;

    private String ringOwnerId;

    /**
     * The only collection field; it is kept by reference, so edits to the map after setVendorData
     * alter equals and hashCode results.
     */
    private Map<String, String> vendorData;

    private String vendorDeviceId;

    private String vendorName;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NewDeviceInfo)) {
            return false;
        }
        NewDeviceInfo input = (NewDeviceInfo) obj;
        // All seven fields are compared in declaration order with short-circuit &&; two instances
        // match only when every field matches through Helper.equals.
        return (Helper.equals(this.deviceName, input.deviceName) && Helper.equals(this.deviceType, input.deviceType) && Helper.equals(this.encryptedCustomerId, input.encryptedCustomerId) && Helper.equals(this.ringOwnerId, input.ringOwnerId) && Helper.equals(this.vendorData, input.vendorData) && Helper.equals(this.vendorDeviceId, input.vendorDeviceId) && Helper.equals(this.vendorName, input.vendorName));
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares so equal objects share a hash; a field
        // added later must go into both methods.
        return Helper.hash(classNameHashCode,
                    this.deviceName,
                    this.deviceType,
                    this.encryptedCustomerId,
                    this.ringOwnerId,
                    this.vendorData,
                    this.vendorDeviceId,
                    this.vendorName);
    }

    public String getDeviceName() { return this.deviceName; }

    public String getDeviceType() { return this.deviceType; }

    public String getEncryptedCustomerId() { return this.encryptedCustomerId; }

    public String getRingOwnerId() { return this.ringOwnerId; }

    public Map<String, String> getVendorData() { return this.vendorData; }

    public String getVendorDeviceId() { return this.vendorDeviceId; }

    public String getVendorName() { return this.vendorName; }

    public void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setRingOwnerId(final String ringOwnerId) {
        this.ringOwnerId = ringOwnerId;
    }

    public void setVendorData(final Map<String, String> vendorData) {
        this.vendorData = vendorData;
    }

    public void setVendorDeviceId(final String vendorDeviceId) {
        this.vendorDeviceId = vendorDeviceId;
    }

    public void setVendorName(final String vendorName) {
        this.vendorName = vendorName;
    }
}
