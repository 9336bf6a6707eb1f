/*
 * A request value with three fields: action and deviceId as strings, and apiVersion as a boxed
 * Integer. equals and hashCode cover all three in the same order. Two requests for the same action
 * on the same device in the same version are therefore equal.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Asks the service to perform an action on one device, in the given API version. All fields are
 * null until set.
 */
public class PerformActionOnDeviceRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.PerformActionOnDeviceRequest");
    private String action;
    /**
     * Boxed, so an unset version stays null instead of 0.
     */
    private Integer apiVersion;
    private String deviceId;

    @Override
    public boolean equals(Object obj) {
        // Returns false for null and for other types. The accessfrontendservice class of the same
        // simple name is a different class and fails this check, so objects from the two packages
        // never compare equal.
        if (!(obj instanceof PerformActionOnDeviceRequest)) {
            return false;
        }
        PerformActionOnDeviceRequest other = (PerformActionOnDeviceRequest) obj;
        return Helper.equals(this.action, other.action) && Helper.equals(this.apiVersion, other.apiVersion)
                && Helper.equals(this.deviceId, other.deviceId);
    }

    @Override
    public int hashCode() {
        // The class-name seed comes first, followed by the fields in the order equals compares
        // them.
        return Helper.hash(classNameHashCode, this.action, this.apiVersion, this.deviceId);
    }

    public String getAction() {
        return this.action;
    }

    public Integer getApiVersion() {
        return this.apiVersion;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApiVersion(Integer apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
