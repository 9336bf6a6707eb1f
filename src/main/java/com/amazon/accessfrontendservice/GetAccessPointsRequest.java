/*
 * Carries the inputs of a request for access points as a mutable bean that callers fill through
 * setters and read through getters. Each field is null until its setter runs. equals and hashCode
 * cover the same five fields, so a field added later must go into both to keep equal objects
 * hashing alike.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessPointsRequest
implements ClientOutput,
ClientInput {
    /**
     * Worked out once at class load from the fully qualified class name and fed first into
     * hashCode, so another type holding the same field values is likely to hash differently.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAccessPointsRequest");
    private String apiVersion;
    private String deviceId;
    private String encryptedCustomerId;
    private Boolean includeSecondaryAccessPoints;
    private String ringLocationId;

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(object instanceof GetAccessPointsRequest)) {
            return false;
        }
        GetAccessPointsRequest getAccessPointsRequest = (GetAccessPointsRequest)object;
        if (!Helper.equals(this.apiVersion, getAccessPointsRequest.apiVersion)) return false;
        if (!Helper.equals(this.deviceId, getAccessPointsRequest.deviceId)) return false;
        if (!Helper.equals(this.encryptedCustomerId, getAccessPointsRequest.encryptedCustomerId)) return false;
        if (!Helper.equals(this.includeSecondaryAccessPoints, getAccessPointsRequest.includeSecondaryAccessPoints)) return false;
        if (!Helper.equals(this.ringLocationId, getAccessPointsRequest.ringLocationId)) return false;
        return true;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getRingLocationId() {
        return this.ringLocationId;
    }

    /**
     * Null when the setter never ran; unboxing it straight into a boolean would then throw
     * NullPointerException.
     */
    public Boolean isIncludeSecondaryAccessPoints() {
        return this.includeSecondaryAccessPoints;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setIncludeSecondaryAccessPoints(Boolean includeSecondaryAccessPoints) {
        this.includeSecondaryAccessPoints = includeSecondaryAccessPoints;
    }

    public void setRingLocationId(String ringLocationId) {
        this.ringLocationId = ringLocationId;
    }

    /**
     * Changing any field after the object is used as a hash-map key or set member leaves it filed
     * under its old hash.
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.apiVersion, this.deviceId, this.encryptedCustomerId, this.includeSecondaryAccessPoints, this.ringLocationId);
    }
}
