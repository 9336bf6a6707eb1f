/*
 * Holds a list of string-to-string maps plus a request ID string as a value object implementing
 * ClientInput and ClientOutput; equality and hashing use both fields.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class PerformActionOnDeviceResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.PerformActionOnDeviceResponse");

    /**
     * Nested mutable collections kept by reference: changing any inner map after setDeviceStatus
     * changes this object's equals and hashCode results.
     */
    private List<Map<String, String>> deviceStatus;

    private String requestId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PerformActionOnDeviceResponse)) {
            return false;
        }
        PerformActionOnDeviceResponse input = (PerformActionOnDeviceResponse) obj;
        // Both the status list and requestId must match; the list is checked first, and a mismatch
        // there ends the comparison.
        return (Helper.equals(this.deviceStatus, input.deviceStatus) && Helper.equals(this.requestId, input.requestId));
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                    this.deviceStatus,
                    this.requestId);
    }

    public List<Map<String, String>> getDeviceStatus() { return this.deviceStatus; }

    public String getRequestId() { return this.requestId; }

    public void setDeviceStatus(final List<Map<String, String>> deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }
}
