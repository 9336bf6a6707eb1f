/*
 * Holds the eight values of a request that adds a device to an access point, as mutable fields
 * with getters and setters and no validation. It matches AddDeviceRequest field for field, except
 * that accessPointId takes the place of locationId. Equality and hashing cover all eight fields
 * and are seeded with a hash of this class's own name.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class AddDeviceToAccessPointRequest implements ClientOutput, ClientInput {
    /**
     * The seed string names this class, and each equals tests only its own type. An
     * AddDeviceRequest and an AddDeviceToAccessPointRequest therefore never compare equal, and
     * their hashes start from different seeds even when their shared fields hold the same values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointRequest");
    private String accessPointId;
    private String deviceName;
    private String deviceType;
    private String encryptedCustomerId;
    private String ringOwnerId;
    /**
     * Assigned by reference in setVendorData, so mutating the map after setting it changes this
     * object's equality and hash.
     */
    private Map<String, String> vendorData;
    private String vendorDeviceId;
    private String vendorName;

    public AddDeviceToAccessPointRequest() {
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getRingOwnerId() {
        return this.ringOwnerId;
    }

    public Map<String, String> getVendorData() {
        return this.vendorData;
    }

    public String getVendorDeviceId() {
        return this.vendorDeviceId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setRingOwnerId(String ringOwnerId) {
        this.ringOwnerId = ringOwnerId;
    }

    public void setVendorData(Map<String, String> vendorData) {
        this.vendorData = vendorData;
    }

    public void setVendorDeviceId(String vendorDeviceId) {
        this.vendorDeviceId = vendorDeviceId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public boolean equals(Object other) {
        // Returns false for null or any other type. Because the check is instanceof, a subclass
        // instance is still accepted and compared field by field.
        if (!(other instanceof AddDeviceToAccessPointRequest)) {
            return false;
        }
        AddDeviceToAccessPointRequest rhs = (AddDeviceToAccessPointRequest) other;
        if (Helper.equals(this.accessPointId, rhs.accessPointId) && Helper.equals(this.deviceName, rhs.deviceName) && Helper.equals(this.deviceType, rhs.deviceType) && Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId) && Helper.equals(this.ringOwnerId, rhs.ringOwnerId) && Helper.equals(this.vendorData, rhs.vendorData) && Helper.equals(this.vendorDeviceId, rhs.vendorDeviceId) && Helper.equals(this.vendorName, rhs.vendorName)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Must list exactly the fields compared in equals; accessPointId comes first here just as
        // it does there.
        return Helper.hash(classNameHashCode, this.accessPointId, this.deviceName, this.deviceType, this.encryptedCustomerId, this.ringOwnerId, this.vendorData, this.vendorDeviceId, this.vendorName);
    }
}
