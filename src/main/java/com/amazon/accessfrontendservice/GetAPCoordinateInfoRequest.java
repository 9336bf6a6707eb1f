/*
 * Holds the inputs of a request for an access point's coordinate information: the access point,
 * API version, customer, a coordinate source and a flag for whether distance is wanted. It is a
 * mutable bean usable as client input or output, with equality and hashing over all five fields.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAPCoordinateInfoRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAPCoordinateInfoRequest");
    private String accessPointId;
    private String apiVersion;
    /**
     * A free-form String; no values are checked here.
     */
    private String coordinateSource;
    /**
     * Boxed Boolean with an is-style getter; it is null until set, so unboxing it while unset
     * throws NullPointerException.
     */
    private Boolean doesReturnDistance;
    private String encryptedCustomerId;

    public boolean equals(Object obj) {
        // null and other types fail instanceof, so equals returns false before any field is read.
        if (!(obj instanceof GetAPCoordinateInfoRequest)) {
            return false;
        }
        GetAPCoordinateInfoRequest getAPCoordinateInfoRequest = (GetAPCoordinateInfoRequest) obj;
        if (Helper.equals(this.accessPointId, getAPCoordinateInfoRequest.accessPointId) && Helper.equals(this.apiVersion, getAPCoordinateInfoRequest.apiVersion) && Helper.equals(this.coordinateSource, getAPCoordinateInfoRequest.coordinateSource) && Helper.equals(this.doesReturnDistance, getAPCoordinateInfoRequest.doesReturnDistance) && Helper.equals(this.encryptedCustomerId, getAPCoordinateInfoRequest.encryptedCustomerId)) {
            return true;
        }
        return false;
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getCoordinateSource() {
        return this.coordinateSource;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public int hashCode() {
        // Mixes the class-name constant with the five fields compared in equals, in the same
        // order, so equal requests hash alike.
        return Helper.hash(classNameHashCode, this.accessPointId, this.apiVersion, this.coordinateSource, this.doesReturnDistance, this.encryptedCustomerId);
    }

    public Boolean isDoesReturnDistance() {
        return this.doesReturnDistance;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setCoordinateSource(String coordinateSource) {
        this.coordinateSource = coordinateSource;
    }

    public void setDoesReturnDistance(Boolean doesReturnDistance) {
        this.doesReturnDistance = doesReturnDistance;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
