/*
 * Holds a device id, a set of capability strings and a string map of vendor data, with getters,
 * setters and equality over all three. The fields stay null until set, and the collections are
 * kept by reference, not copied.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class AddDeviceToAccessPointResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode;

    /**
     * Typed as a Set, so a given capability string appears at most once.
     */
    private Set<String> accessPointCapabilitySet;

    private String deviceId;

    private Map<String, String> vendorData;

    static {
        classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AddDeviceToAccessPointResponse");
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AddDeviceToAccessPointResponse)) {
            return false;
        }
        AddDeviceToAccessPointResponse that = (AddDeviceToAccessPointResponse) obj;
        // All three fields must match. Changing the field list here without the same change in
        // hashCode would let equal objects hash differently.
        if (Helper.equals(this.accessPointCapabilitySet, that.accessPointCapabilitySet) && Helper.equals(this.deviceId, that.deviceId) && Helper.equals(this.vendorData, that.vendorData)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointCapabilitySet, this.deviceId, this.vendorData);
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
}
