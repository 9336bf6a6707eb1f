/*
 * Describes one device as a mutable value object with twenty-one fields: identifiers, names, a
 * creation timestamp, capability data, registration-source sets, and a string-to-string map of
 * vendor data. The client base can use it as both input and output. Every field starts null and is
 * filled only through its setter. No setter or getter copies anything, so collections passed in or
 * read out are shared with the caller. equals and hashCode each cover all twenty-one fields in the
 * same alphabetical order, so a new field must be added to both.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.DeviceCapabilities;

import java.util.Map;
import java.util.Set;

public class DeviceInfo implements ClientOutput, ClientInput {
    /**
     * Seeds hashCode with a hash of the fully qualified class name, so the class identity is part
     * of every hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DeviceInfo");
    private String accessPointId;
    private String addressId;
    /**
     * Boxed Long, null until set; unboxing it when unset throws NullPointerException.
     */
    private Long creationTimestamp;
    private String deviceAccessCode;
    /**
     * Type from another package; equality of two DeviceInfo objects depends on how that type
     * defines its own equality.
     */
    private DeviceCapabilities deviceCapabilities;
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String discoveredDeviceTag;
    private String doorbotId;
    /**
     * Held by reference as given to the setter and never copied.
     */
    private Set<String> eligibleRegistrationSources;
    private String encryptedCustomerId;
    /**
     * Boxed Boolean with three states (true, false, null); read it back through isIsDefault.
     */
    private Boolean isDefault;
    private String preSignedThumbnailUrl;
    private Set<String> registrationSources;
    private String ringOwnerId;
    private String serialNumber;
    private String vendorAccountId;
    /**
     * Vendor data map stored as the same reference the setter received; changing it outside this
     * object changes this object's equality and hash.
     */
    private Map<String, String> vendorDeviceData;
    private String vendorDeviceId;
    private String vendorName;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Compares all twenty-one fields with a short-circuit && chain, so it returns false at the
        // first mismatch; a non-DeviceInfo or null argument returns false before any field is
        // read.
        return Helper.equals(this.accessPointId, deviceInfo.accessPointId) && Helper.equals(this.addressId, deviceInfo.addressId) && Helper.equals(this.creationTimestamp, deviceInfo.creationTimestamp) && Helper.equals(this.deviceAccessCode, deviceInfo.deviceAccessCode) && Helper.equals(this.deviceCapabilities, deviceInfo.deviceCapabilities) && Helper.equals(this.deviceId, deviceInfo.deviceId) && Helper.equals(this.deviceName, deviceInfo.deviceName) && Helper.equals(this.deviceType, deviceInfo.deviceType) && Helper.equals(this.discoveredDeviceTag, deviceInfo.discoveredDeviceTag) && Helper.equals(this.doorbotId, deviceInfo.doorbotId) && Helper.equals(this.eligibleRegistrationSources, deviceInfo.eligibleRegistrationSources) && Helper.equals(this.encryptedCustomerId, deviceInfo.encryptedCustomerId) && Helper.equals(this.isDefault, deviceInfo.isDefault) && Helper.equals(this.preSignedThumbnailUrl, deviceInfo.preSignedThumbnailUrl) && Helper.equals(this.registrationSources, deviceInfo.registrationSources) && Helper.equals(this.ringOwnerId, deviceInfo.ringOwnerId) && Helper.equals(this.serialNumber, deviceInfo.serialNumber) && Helper.equals(this.vendorAccountId, deviceInfo.vendorAccountId) && Helper.equals(this.vendorDeviceData, deviceInfo.vendorDeviceData) && Helper.equals(this.vendorDeviceId, deviceInfo.vendorDeviceId) && Helper.equals(this.vendorName, deviceInfo.vendorName);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Passes the class-name seed and then the same twenty-one fields, in the same order as
        // equals, so objects that are equal by equals get equal hashes.
        return Helper.hash(classNameHashCode, this.accessPointId, this.addressId, this.creationTimestamp, this.deviceAccessCode, this.deviceCapabilities, this.deviceId, this.deviceName, this.deviceType, this.discoveredDeviceTag, this.doorbotId, this.eligibleRegistrationSources, this.encryptedCustomerId, this.isDefault, this.preSignedThumbnailUrl, this.registrationSources, this.ringOwnerId, this.serialNumber, this.vendorAccountId, this.vendorDeviceData, this.vendorDeviceId, this.vendorName);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public Long getCreationTimestamp() {
        return this.creationTimestamp;
    }

    public String getDeviceAccessCode() {
        return this.deviceAccessCode;
    }

    /**
     * Returns the stored capabilities object itself, so a caller that changes it also changes this
     * DeviceInfo.
     */
    public DeviceCapabilities getDeviceCapabilities() {
        return this.deviceCapabilities;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDiscoveredDeviceTag() {
        return this.discoveredDeviceTag;
    }

    public String getDoorbotId() {
        return this.doorbotId;
    }

    /**
     * Returns the live set; adding to or removing from it changes this object's hash code, which
     * would lose track of it if it is already stored in a hash-based collection.
     */
    public Set<String> getEligibleRegistrationSources() {
        return this.eligibleRegistrationSources;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getPreSignedThumbnailUrl() {
        return this.preSignedThumbnailUrl;
    }

    /**
     * Also returns the live set, with the same sharing effect as the eligible-sources getter.
     */
    public Set<String> getRegistrationSources() {
        return this.registrationSources;
    }

    public String getRingOwnerId() {
        return this.ringOwnerId;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getVendorAccountId() {
        return this.vendorAccountId;
    }

    /**
     * Returns the stored map itself, without copying it.
     */
    public Map<String, String> getVendorDeviceData() {
        return this.vendorDeviceData;
    }

    public String getVendorDeviceId() {
        return this.vendorDeviceId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    /**
     * Returns the boxed value as stored, which is null when setIsDefault was never called.
     */
    public Boolean isIsDefault() {
        return this.isDefault;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setCreationTimestamp(Long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setDeviceAccessCode(String deviceAccessCode) {
        this.deviceAccessCode = deviceAccessCode;
    }

    public void setDeviceCapabilities(DeviceCapabilities deviceCapabilities) {
        this.deviceCapabilities = deviceCapabilities;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDiscoveredDeviceTag(String discoveredDeviceTag) {
        this.discoveredDeviceTag = discoveredDeviceTag;
    }

    public void setDoorbotId(String doorbotId) {
        this.doorbotId = doorbotId;
    }

    /**
     * Keeps the caller's set reference, so later changes the caller makes to that set show up
     * here.
     */
    public void setEligibleRegistrationSources(Set<String> eligibleRegistrationSources) {
        this.eligibleRegistrationSources = eligibleRegistrationSources;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setPreSignedThumbnailUrl(String preSignedThumbnailUrl) {
        this.preSignedThumbnailUrl = preSignedThumbnailUrl;
    }

    /**
     * Same sharing as the other set setter: the reference is stored, not copied.
     */
    public void setRegistrationSources(Set<String> registrationSources) {
        this.registrationSources = registrationSources;
    }

    public void setRingOwnerId(String ringOwnerId) {
        this.ringOwnerId = ringOwnerId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setVendorAccountId(String vendorAccountId) {
        this.vendorAccountId = vendorAccountId;
    }

    /**
     * Keeps the caller's map reference; pass a copy if the caller will go on changing the map.
     */
    public void setVendorDeviceData(Map<String, String> vendorDeviceData) {
        this.vendorDeviceData = vendorDeviceData;
    }

    public void setVendorDeviceId(String vendorDeviceId) {
        this.vendorDeviceId = vendorDeviceId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
