/*
 * Holds eleven request values as mutable fields, with a getter and setter for each and value
 * equality over all of them. equals and hashCode walk the same eleven fields in the same order, so
 * two instances built from the same values compare equal and hash alike. A field added later must
 * be added to both methods, or they will disagree. The set and maps are held by reference, so
 * changing them after the object goes into a hash-based collection changes its hash code.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class CreateAccessPointWithAccessStateRequest implements  ClientOutput ,ClientInput{
    /**
     * Hash of the fully qualified class name, computed once at class load. It is passed as the
     * first argument to Helper.hash, so the type name takes part in every instance's hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.CreateAccessPointWithAccessStateRequest");
    private String addressId;
    private String apiVersion;
    private Set<String> clientCapabilitySet;
    private String deviceName;
    /**
     * Boxed Boolean, so it has three states and null means unset. A caller that unboxes isEnable()
     * in a condition gets a NullPointerException when the flag was never set.
     */
    private Boolean enable;
    private String encryptedCustomerId;
    private String ringLocationId;
    private String ringOwnerId;
    private Map<String,String> setupAttributes;
    private Map<String,String> vendorData;
    private String vendorDeviceId;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without touching any field.
        // It is true for subclasses, because the class is not final.
        if (!(o instanceof CreateAccessPointWithAccessStateRequest)) {
            return false;
        }
        CreateAccessPointWithAccessStateRequest that = (CreateAccessPointWithAccessStateRequest) o;
        // Fields are compared in declaration order and && stops at the first mismatch, so the
        // result is true only when all eleven pairs match under Helper.equals.
        return Helper.equals(this.addressId, that.addressId) && Helper.equals(this.apiVersion, that.apiVersion) && Helper.equals(this.clientCapabilitySet, that.clientCapabilitySet) && Helper.equals(this.deviceName, that.deviceName) && Helper.equals(this.enable, that.enable) && Helper.equals(this.encryptedCustomerId, that.encryptedCustomerId) && Helper.equals(this.ringLocationId, that.ringLocationId) && Helper.equals(this.ringOwnerId, that.ringOwnerId) && Helper.equals(this.setupAttributes, that.setupAttributes) && Helper.equals(this.vendorData, that.vendorData) && Helper.equals(this.vendorDeviceId, that.vendorDeviceId);
    }

    @Override// java.lang.Object
    public int hashCode() {
        // Uses the same eleven fields as equals, which keeps equal objects hashing alike.
        return Helper.hash(classNameHashCode, this.addressId, this.apiVersion, this.clientCapabilitySet, this.deviceName, this.enable, this.encryptedCustomerId, this.ringLocationId, this.ringOwnerId, this.setupAttributes, this.vendorData, this.vendorDeviceId);
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public Set<String> getClientCapabilitySet() {
        return this.clientCapabilitySet;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public Boolean isEnable() {
        return this.enable;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getRingLocationId() {
        return this.ringLocationId;
    }

    public String getRingOwnerId() {
        return this.ringOwnerId;
    }

    public Map<String,String> getSetupAttributes() {
        return this.setupAttributes;
    }

    public Map<String,String> getVendorData() {
        return this.vendorData;
    }

    public String getVendorDeviceId() {
        return this.vendorDeviceId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setClientCapabilitySet(Set<String> clientCapabilitySet) {
        // Stores the caller's set itself, so later changes to that set show through
        // getClientCapabilitySet, equals and hashCode.
        this.clientCapabilitySet = clientCapabilitySet;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setRingLocationId(String ringLocationId) {
        this.ringLocationId = ringLocationId;
    }

    public void setRingOwnerId(String ringOwnerId) {
        this.ringOwnerId = ringOwnerId;
    }

    /**
     * Keeps the given map reference rather than a copy, so callers that keep editing it also
     * change this request.
     */
    public void setSetupAttributes(Map<String,String> setupAttributes) {
        this.setupAttributes = setupAttributes;
    }

    public void setVendorData(Map<String,String> vendorData) {
        this.vendorData = vendorData;
    }

    public void setVendorDeviceId(String vendorDeviceId) {
        this.vendorDeviceId = vendorDeviceId;
    }
}
