/*
 * Holds a request id and a list of per-device status entries, each entry a map from string to
 * string. Equality and hashing both cover these two fields and nothing else.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class PerformActionOnDeviceResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.PerformActionOnDeviceResponse");
    /**
     * Compared as a whole through Helper.equals rather than element by element here, so what
     * counts as equal lists is decided by that helper.
     */
    private List<Map<String, String>> deviceStatus;
    private String requestId;

    public boolean equals(Object obj) {
        if (!(obj instanceof PerformActionOnDeviceResponse)) {
            return false;
        }
        PerformActionOnDeviceResponse other = (PerformActionOnDeviceResponse) obj;
        return Helper.equals(this.deviceStatus, other.deviceStatus) && Helper.equals(this.requestId, other.requestId);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.deviceStatus, this.requestId);
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this response
     * and its hash.
     */
    public List<Map<String, String>> getDeviceStatus() {
        return this.deviceStatus;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setDeviceStatus(List<Map<String, String>> deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
