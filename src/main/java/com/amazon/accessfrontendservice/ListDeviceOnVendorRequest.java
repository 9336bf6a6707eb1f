/*
 * Groups five strings in a mutable object implementing ClientOutput and ClientInput: apiVersion,
 * deviceType, encryptedCustomerId, state and vendorName. Each has its own getter and setter with
 * no validation, and all five feed equals and hashCode.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class ListDeviceOnVendorRequest implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.ListDeviceOnVendorRequest");

    private String apiVersion;

    private String deviceType;

    private String encryptedCustomerId;

    /**
     * state is a plain String; no allowed values are defined or checked here.
     */
    private String state;

    private String vendorName;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListDeviceOnVendorRequest)) {
            return false;
        }
        ListDeviceOnVendorRequest other = (ListDeviceOnVendorRequest) o;
        // All five strings must match for equality, and they are checked in declaration order,
        // stopping at the first difference.
        return Helper.equals(this.apiVersion, other.apiVersion)
            && Helper.equals(this.deviceType, other.deviceType)
            && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId)
            && Helper.equals(this.state, other.state)
            && Helper.equals(this.vendorName, other.vendorName);
    }

    @Override
    public int hashCode() {
        // Changing any of the five fields through a setter changes this hash, so instances should
        // not be mutated while used as HashMap keys or HashSet members.
        return Helper.hash(ListDeviceOnVendorRequest.classNameHashCode, apiVersion, deviceType, encryptedCustomerId, state, vendorName);
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getState() {
        return state;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
