/*
 * Carries the four values returned after a device is added: two identifiers, the vendor's own
 * device id and a string map of vendor data, each settable and readable with no checks. Equality
 * and hashing take in all four fields together with a per-class seed.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class AddDeviceResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.AddDeviceResponse");
    private String deviceId;
    private String doorbotId;
    /**
     * Stored by reference through setVendorData, so changes the caller makes to the map afterwards
     * also change equals and hashCode.
     */
    private Map<String, String> vendorData;
    private String vendorDeviceId;

    public AddDeviceResponse() {
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDoorbotId() {
        return this.doorbotId;
    }

    public Map<String, String> getVendorData() {
        return this.vendorData;
    }

    public String getVendorDeviceId() {
        return this.vendorDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDoorbotId(String doorbotId) {
        this.doorbotId = doorbotId;
    }

    public void setVendorData(Map<String, String> vendorData) {
        this.vendorData = vendorData;
    }

    public void setVendorDeviceId(String vendorDeviceId) {
        this.vendorDeviceId = vendorDeviceId;
    }

    public boolean equals(Object other) {
        // Rejects null and any non-AddDeviceResponse argument before the cast below, so that cast
        // cannot throw.
        if (!(other instanceof AddDeviceResponse)) {
            return false;
        }
        AddDeviceResponse rhs = (AddDeviceResponse) other;
        if (Helper.equals(this.deviceId, rhs.deviceId) && Helper.equals(this.doorbotId, rhs.doorbotId) && Helper.equals(this.vendorData, rhs.vendorData) && Helper.equals(this.vendorDeviceId, rhs.vendorDeviceId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the same four fields as equals, placed after the class seed.
        return Helper.hash(classNameHashCode, this.deviceId, this.doorbotId, this.vendorData, this.vendorDeviceId);
    }
}
