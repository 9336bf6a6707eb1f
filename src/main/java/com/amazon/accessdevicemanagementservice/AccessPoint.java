/*
 * Models an access point as twenty-four nullable fields: string ids, names and types, sets of ids,
 * string-to-string attribute maps, Boolean flags, a creation timestamp, a nested DNESetting and
 * two permission lists. Every getter returns the stored field and every setter replaces it
 * directly, with no validation, defaulting or copying. equals compares all twenty-four fields and
 * hashCode feeds the same twenty-four into Helper.hash, which keeps the two consistent. A new
 * field must be added to both, or equal objects may hash differently.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements both ClientOutput and ClientInput, so one instance can be passed wherever either type
 * is expected.
 */
public class AccessPoint implements ClientOutput, ClientInput {
    private String accessPointId;
    private String accessPointName;
    private String accessPointType;
    private String accessType;

    private Set<String> addressIdSet;

    private Map<String, String> attributesMap;

    private Set<String> capabilitySet;
    private String contextCustomerId;
    /**
     * Boxed Boolean, so null means unset. It sits after contextCustomerId here but comes right
     * after accessType in equals and hashCode.
     */
    private Boolean accessVideoEnabled;
    private Long creationTimestamp;

    private String customerRole;

    private Set<String> deviceIdSet;

    /**
     * Nested object held by reference. getDneSetting hands out this same instance, so changes made
     * through it are changes to this access point's state.
     */
    private DNESetting dneSetting;

    private Boolean enabled;

    private String encryptedCustomerId;

    private Boolean fullKit;

    private List<Object> permissionList;

    private List<String> permissions;

    private Set<String> placeIdSet;

    private String primaryOwnerName;
    private String ringLocationId;

    /**
     * secureAttributesMap and setupAttributes are separate maps from attributesMap. Each is stored
     * by reference and compared on its own.
     */
    private Map<String, String> secureAttributesMap;
    private Map<String, String> setupAttributes;

    private String setupState;

    /**
     * Seed computed once from the class name string and passed first to Helper.hash in hashCode.
     */
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessdevicemanagementservice.AccessPoint");

    public boolean equals(Object obj) {
        // Returns false for null, because instanceof is false for it. Subclasses of AccessPoint
        // pass this check and then go through the field comparison.
        if (!(obj instanceof AccessPoint)) {
            return false;
        }

        AccessPoint other = (AccessPoint) obj;

        // Short-circuits at the first unequal field. Every one of the twenty-four fields must
        // match for true, including the deprecated permissionList.
        return Helper.equals(this.accessPointId, other.accessPointId)
                && Helper.equals(this.accessPointName, other.accessPointName)
                && Helper.equals(this.accessPointType, other.accessPointType)
                && Helper.equals(this.accessType, other.accessType)
                && Helper.equals(this.accessVideoEnabled,
                        other.accessVideoEnabled)
                && Helper
                        .equals(this.addressIdSet, other.addressIdSet)
                && Helper
                        .equals(this.attributesMap, other.attributesMap)
                && Helper.equals(this.capabilitySet, other.capabilitySet)
                && Helper.equals(this.contextCustomerId, other.contextCustomerId)
                && Helper.equals(this.creationTimestamp, other.creationTimestamp)
                && Helper.equals(this.customerRole, other.customerRole)
                && Helper.equals(this.deviceIdSet, other.deviceIdSet)
                && Helper.equals(this.dneSetting, other.dneSetting)
                && Helper.equals(this.enabled, other.enabled)
                && Helper.equals(this.encryptedCustomerId,
                        other.encryptedCustomerId)
                && Helper.equals(this.fullKit, other.fullKit)
                && Helper.equals(this.permissionList, other.permissionList)
                && Helper.equals(this.permissions, other.permissions)
                && Helper.equals(this.placeIdSet, other.placeIdSet)
                && Helper.equals(this.primaryOwnerName, other.primaryOwnerName)
                && Helper.equals(this.ringLocationId, other.ringLocationId)
                && Helper.equals(this.secureAttributesMap,
                        other.secureAttributesMap)
                && Helper.equals(this.setupAttributes, other.setupAttributes)
                && Helper.equals(this.setupState, other.setupState);
    }

    @Override
    public int hashCode() {
        // Passes the same twenty-four fields that equals compares. A field added to one list but
        // not the other would let equal objects produce different hashes.
        return Helper.hash(classNameHashCode, this.accessPointId,
                this.accessPointName, this.accessPointType, this.accessType,
                this.accessVideoEnabled, this.addressIdSet, this.attributesMap,
                this.capabilitySet, this.contextCustomerId,
                this.creationTimestamp, this.customerRole, this.deviceIdSet,
                this.dneSetting, this.enabled, this.encryptedCustomerId,
                this.fullKit, this.permissionList, this.permissions,
                this.placeIdSet, this.primaryOwnerName, this.ringLocationId,
                this.secureAttributesMap, this.setupAttributes, this.setupState);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getAccessPointName() {
        return accessPointName;
    }

    public String getAccessPointType() {
        return accessPointType;
    }

    public String getAccessType() {
        return accessType;
    }

    public Set<String> getAddressIdSet() {
        return addressIdSet;
    }

    public Map<String, String> getAttributesMap() {
        return attributesMap;
    }

    public Set<String> getCapabilitySet() {
        return capabilitySet;
    }

    public String getContextCustomerId() {
        return contextCustomerId;
    }

    public Long getCreationTimestamp() {
        return creationTimestamp;
    }

    public String getCustomerRole() {
        return customerRole;
    }

    public Set<String> getDeviceIdSet() {
        return deviceIdSet;
    }

    public DNESetting getDneSetting() {
        return dneSetting;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    /**
     * Returns the stored list itself, so edits made by the caller alter this object.
     */
    @Deprecated
    public List<Object> getPermissionList() {
        return permissionList;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public Set<String> getPlaceIdSet() {
        return placeIdSet;
    }

    public String getPrimaryOwnerName() {
        return primaryOwnerName;
    }

    public String getRingLocationId() {
        return ringLocationId;
    }

    public Map<String, String> getSecureAttributesMap() {
        return secureAttributesMap;
    }

    public Map<String, String> getSetupAttributes() {
        return setupAttributes;
    }

    public String getSetupState() {
        return setupState;
    }

    /**
     * Returns the boxed value, which stays null until setAccessVideoEnabled runs. Using it
     * directly in a condition unboxes it and throws NullPointerException when unset.
     */
    public Boolean isAccessVideoEnabled() {
        return accessVideoEnabled;
    }

    /**
     * Boxed and possibly null, so a bare if (isEnabled()) throws NullPointerException on an unset
     * instance.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Same null rule as the other Boolean getters: null until setFullKit runs.
     */
    public Boolean isFullKit() {
        return fullKit;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setAccessPointName(String accessPointName) {
        this.accessPointName = accessPointName;
    }

    public void setAccessPointType(String accessPointType) {
        this.accessPointType = accessPointType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAccessVideoEnabled(Boolean accessVideoEnabled) {
        this.accessVideoEnabled = accessVideoEnabled;
    }

    /**
     * Stores the caller's set by reference, so later changes to that set change this object's
     * equality and hash.
     */
    public void setAddressIdSet(Set<String> addressIdSet) {
        this.addressIdSet = addressIdSet;
    }

    public void setAttributesMap(Map<String, String> attributesMap) {
        this.attributesMap = attributesMap;
    }

    public void setCapabilitySet(Set<String> capabilitySet) {
        this.capabilitySet = capabilitySet;
    }

    public void setContextCustomerId(String contextCustomerId) {
        this.contextCustomerId = contextCustomerId;
    }

    public void setCreationTimestamp(Long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setCustomerRole(String customerRole) {
        this.customerRole = customerRole;
    }

    public void setDeviceIdSet(Set<String> deviceIdSet) {
        this.deviceIdSet = deviceIdSet;
    }

    /**
     * Accepts null and replaces the nested object wholesale. Nothing here merges with the previous
     * setting.
     */
    public void setDneSetting(DNESetting dneSetting) {
        this.dneSetting = dneSetting;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setFullKit(Boolean fullKit) {
        this.fullKit = fullKit;
    }

    /**
     * Still assigns a field that equals and hashCode read, despite the deprecation.
     */
    @Deprecated
    public void setPermissionList(List<Object> permissionList) {
        this.permissionList = permissionList;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setPlaceIdSet(Set<String> placeIdSet) {
        this.placeIdSet = placeIdSet;
    }

    public void setPrimaryOwnerName(String primaryOwnerName) {
        this.primaryOwnerName = primaryOwnerName;
    }

    public void setRingLocationId(String ringLocationId) {
        this.ringLocationId = ringLocationId;
    }

    /**
     * Stores the map by reference, the same as attributesMap and setupAttributes.
     */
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
