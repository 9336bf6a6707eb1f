/*
 * Carries what comes back after an access point is created: its id, device id, capability and
 * address id sets, a result map and vendor data. All six fields are null until set and are read
 * and written independently, and equals and hashCode both cover every field.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class CreateAccessPointResponse implements ClientOutput, ClientInput {
    /**
     * Class-name-based constant, computed once and passed first to Helper.hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.CreateAccessPointResponse");
    private Set<String> accessPointCapabilitySet;
    private String accessPointId;
    private Set<String> addressIdSet;
    /**
     * Free-form string-to-string map; no keys are defined or checked in this class.
     */
    private Map<String, String> createAccessPointResultMap;
    private String deviceId;
    private Map<String, String> vendorData;

    public boolean equals(Object obj) {
        if (!(obj instanceof CreateAccessPointResponse)) {
            return false;
        }
        CreateAccessPointResponse other = (CreateAccessPointResponse) obj;
        // Six-field comparison guarded by instanceof, which also rejects null. Keep the field list
        // in step with hashCode.
        return Helper.equals(this.accessPointCapabilitySet, other.accessPointCapabilitySet) && Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.addressIdSet, other.addressIdSet) && Helper.equals(this.createAccessPointResultMap, other.createAccessPointResultMap) && Helper.equals(this.deviceId, other.deviceId) && Helper.equals(this.vendorData, other.vendorData);
    }

    public int hashCode() {
        // Recomputed from the current fields on each call, so mutating a response held as a hash
        // key changes its bucket.
        return Helper.hash(classNameHashCode, this.accessPointCapabilitySet, this.accessPointId, this.addressIdSet, this.createAccessPointResultMap, this.deviceId, this.vendorData);
    }

    /**
     * Returns the held set, not a copy.
     */
    public Set<String> getAccessPointCapabilitySet() {
        return this.accessPointCapabilitySet;
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public Set<String> getAddressIdSet() {
        return this.addressIdSet;
    }

    public Map<String, String> getCreateAccessPointResultMap() {
        return this.createAccessPointResultMap;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Map<String, String> getVendorData() {
        return this.vendorData;
    }

    /**
     * Stores the caller's set by reference.
     */
    public void setAccessPointCapabilitySet(Set<String> accessPointCapabilitySet) {
        this.accessPointCapabilitySet = accessPointCapabilitySet;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setAddressIdSet(Set<String> addressIdSet) {
        this.addressIdSet = addressIdSet;
    }

    public void setCreateAccessPointResultMap(Map<String, String> createAccessPointResultMap) {
        this.createAccessPointResultMap = createAccessPointResultMap;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setVendorData(Map<String, String> vendorData) {
        this.vendorData = vendorData;
    }
}
