/*
 * Holds the eight values of an add-device request as plain mutable fields that callers fill
 * through setters and read back through getters, with no validation and no defaults. Equality and
 * hashing cover every one of those fields, so two requests built from the same values compare
 * equal and hash alike. The class is declared as both a ClientInput and a ClientOutput.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class AddDeviceRequest implements ClientOutput, ClientInput {
    /**
     * Computed once when the class loads, from a fixed string literal rather than from getClass(),
     * so renaming or moving the class leaves the seed unchanged; hashCode mixes it in ahead of the
     * field values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.AddDeviceRequest");
    private String deviceName;
    private String deviceType;
    private String encryptedCustomerId;
    private String locationId;
    private String ringOwnerId;
    /**
     * Starts as null like every other field, and afterwards holds whatever map reference
     * setVendorData last received.
     */
    private Map<String, String> vendorData;
    private String vendorDeviceId;
    private String vendorName;

    public AddDeviceRequest() {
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

    public String getLocationId() {
        return this.locationId;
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

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setRingOwnerId(String ringOwnerId) {
        this.ringOwnerId = ringOwnerId;
    }

    /**
     * Keeps the caller's map reference, not a copy, so entries the caller adds or removes later
     * also change this request's equals and hashCode results, which matters once the request sits
     * in a hash-based collection.
     */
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
        // A null argument or an object of another type fails this instanceof test and yields
        // false, while a subclass instance passes it and is compared field by field.
        if (!(other instanceof AddDeviceRequest)) {
            return false;
        }
        AddDeviceRequest rhs = (AddDeviceRequest) other;
        if (Helper.equals(this.deviceName, rhs.deviceName) && Helper.equals(this.deviceType, rhs.deviceType) && Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId) && Helper.equals(this.locationId, rhs.locationId) && Helper.equals(this.ringOwnerId, rhs.ringOwnerId) && Helper.equals(this.vendorData, rhs.vendorData) && Helper.equals(this.vendorDeviceId, rhs.vendorDeviceId) && Helper.equals(this.vendorName, rhs.vendorName)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Lists the same eight fields as equals, in declaration order; a field added to one method
        // must go into the other as well, or equal requests could hash differently.
        return Helper.hash(classNameHashCode, this.deviceName, this.deviceType, this.encryptedCustomerId, this.locationId, this.ringOwnerId, this.vendorData, this.vendorDeviceId, this.vendorName);
    }
}
