/*
 * Carries the result of adding a device to an access point: the new device id, a set of capability
 * strings and a string map of vendor data, all mutable and unchecked. Equality and hashing span
 * all three fields.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class AddDeviceToAccessPointResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointResponse");
    /**
     * A Set holds each capability string at most once and promises no order. Null here means the
     * value was never set, which is distinct from an empty set.
     */
    private Set<String> accessPointCapabilitySet;
    private String deviceId;
    private Map<String, String> vendorData;

    public AddDeviceToAccessPointResponse() {
    }

    public Set<String> getAccessPointCapabilitySet() {
        return this.accessPointCapabilitySet;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Map<String, String> getVendorData() {
        return this.vendorData;
    }

    public void setAccessPointCapabilitySet(Set<String> accessPointCapabilitySet) {
        this.accessPointCapabilitySet = accessPointCapabilitySet;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setVendorData(Map<String, String> vendorData) {
        this.vendorData = vendorData;
    }

    public boolean equals(Object other) {
        // Returns false for null or another type before the cast.
        if (!(other instanceof AddDeviceToAccessPointResponse)) {
            return false;
        }
        AddDeviceToAccessPointResponse rhs = (AddDeviceToAccessPointResponse) other;
        if (Helper.equals(this.accessPointCapabilitySet, rhs.accessPointCapabilitySet) && Helper.equals(this.deviceId, rhs.deviceId) && Helper.equals(this.vendorData, rhs.vendorData)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same three fields as equals, after the class seed.
        return Helper.hash(classNameHashCode, this.accessPointCapabilitySet, this.deviceId, this.vendorData);
    }
}
