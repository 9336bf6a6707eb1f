/*
 * Carries the inputs for creating one access point: its name and type, linked address and place
 * ids, client capabilities, the customer id, setup state and attributes, and a nested
 * NewDeviceInfo held in optionalNewDevice. All thirteen fields start null and are set
 * independently. Nothing here checks that required ones are present or that related ones agree.
 * equals and hashCode both cover all thirteen fields, so the two must change together when a field
 * is added.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class CreateAccessPointRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.CreateAccessPointRequest");
    private String accessPointName;
    private String accessPointType;
    private Set<String> addressIdSet;
    /**
     * Boxed, so three states are possible: null when never set, true or false.
     */
    private Boolean applyDeliveryOverride;
    private Map<String, String> attributesMap;
    private Set<String> clientCapabilitySet;
    private String encryptedCustomerId;
    /**
     * Held by reference, so a NewDeviceInfo shared with another request is affected by changes
     * made through either.
     */
    private NewDeviceInfo optionalNewDevice;
    private Set<String> placeIdSet;
    private String ringLocationId;
    /**
     * Kept in a separate map from attributesMap. The two are stored, compared and hashed
     * independently, so the same key may appear in both.
     */
    private Map<String, String> secureAttributesMap;
    private Map<String, String> setupAttributes;
    private String setupState;

    public boolean equals(Object obj) {
        if (!(obj instanceof CreateAccessPointRequest)) {
            return false;
        }
        CreateAccessPointRequest other = (CreateAccessPointRequest) obj;
        // Compares all thirteen fields in declaration order and stops at the first mismatch. The
        // instanceof check returns false for null before the cast runs.
        return Helper.equals(this.accessPointName, other.accessPointName) && Helper.equals(this.accessPointType, other.accessPointType) && Helper.equals(this.addressIdSet, other.addressIdSet) && Helper.equals(this.applyDeliveryOverride, other.applyDeliveryOverride) && Helper.equals(this.attributesMap, other.attributesMap) && Helper.equals(this.clientCapabilitySet, other.clientCapabilitySet) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.optionalNewDevice, other.optionalNewDevice) && Helper.equals(this.placeIdSet, other.placeIdSet) && Helper.equals(this.ringLocationId, other.ringLocationId) && Helper.equals(this.secureAttributesMap, other.secureAttributesMap) && Helper.equals(this.setupAttributes, other.setupAttributes) && Helper.equals(this.setupState, other.setupState);
    }

    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, recomputed on every call. A setter
        // called while the request is a hash-collection key therefore changes where it belongs.
        return Helper.hash(classNameHashCode, this.accessPointName, this.accessPointType, this.addressIdSet, this.applyDeliveryOverride, this.attributesMap, this.clientCapabilitySet, this.encryptedCustomerId, this.optionalNewDevice, this.placeIdSet, this.ringLocationId, this.secureAttributesMap, this.setupAttributes, this.setupState);
    }

    public String getAccessPointName() {
        return this.accessPointName;
    }

    public String getAccessPointType() {
        return this.accessPointType;
    }

    public Set<String> getAddressIdSet() {
        return this.addressIdSet;
    }

    public Map<String, String> getAttributesMap() {
        return this.attributesMap;
    }

    public Set<String> getClientCapabilitySet() {
        return this.clientCapabilitySet;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    /**
     * Returns the stored NewDeviceInfo, or null when none was set.
     */
    public NewDeviceInfo getOptionalNewDevice() {
        return this.optionalNewDevice;
    }

    public Set<String> getPlaceIdSet() {
        return this.placeIdSet;
    }

    public String getRingLocationId() {
        return this.ringLocationId;
    }

    public Map<String, String> getSecureAttributesMap() {
        return this.secureAttributesMap;
    }

    public Map<String, String> getSetupAttributes() {
        return this.setupAttributes;
    }

    public String getSetupState() {
        return this.setupState;
    }

    /**
     * Returns the boxed value as stored, so callers must handle null before unboxing.
     */
    public Boolean isApplyDeliveryOverride() {
        return this.applyDeliveryOverride;
    }

    public void setAccessPointName(String accessPointName) {
        this.accessPointName = accessPointName;
    }

    public void setAccessPointType(String accessPointType) {
        this.accessPointType = accessPointType;
    }

    /**
     * Keeps the caller's set itself rather than a copy, so later changes to that set show up here.
     */
    public void setAddressIdSet(Set<String> addressIdSet) {
        this.addressIdSet = addressIdSet;
    }

    public void setApplyDeliveryOverride(Boolean applyDeliveryOverride) {
        this.applyDeliveryOverride = applyDeliveryOverride;
    }

    public void setAttributesMap(Map<String, String> attributesMap) {
        this.attributesMap = attributesMap;
    }

    public void setClientCapabilitySet(Set<String> clientCapabilitySet) {
        this.clientCapabilitySet = clientCapabilitySet;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    /**
     * Stores the reference as given, and passing null clears any earlier device.
     */
    public void setOptionalNewDevice(NewDeviceInfo optionalNewDevice) {
        this.optionalNewDevice = optionalNewDevice;
    }

    public void setPlaceIdSet(Set<String> placeIdSet) {
        this.placeIdSet = placeIdSet;
    }

    public void setRingLocationId(String ringLocationId) {
        this.ringLocationId = ringLocationId;
    }

    public void setSecureAttributesMap(Map<String, String> secureAttributesMap) {
        this.secureAttributesMap = secureAttributesMap;
    }

    public void setSetupAttributes(Map<String, String> setupAttributes) {
        this.setupAttributes = setupAttributes;
    }

    public void setSetupState(String setupState) {
        this.setupState = setupState;
    }
}
