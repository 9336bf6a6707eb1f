/*
 * Bundles the data for storing an access point's coordinates: the coordinates object, the access
 * point id, an API version string, a string naming the coordinate source and the encrypted
 * customer id. Setters store values unchecked, and equals and hashCode both span all five fields,
 * so any field left unset stays null and still takes part in comparison.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PutAPCoordinateInfoRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.PutAPCoordinateInfoRequest");
    /**
     * Held by reference; whether two requests match on this field depends on how Helper.equals and
     * APCoordinates compare coordinate objects.
     */
    private APCoordinates accessPointCoordinates;
    private String accessPointId;
    private String apiVersion;
    private String coordinateSource;
    private String encryptedCustomerId;

    public boolean equals(Object obj) {
        if (!(obj instanceof PutAPCoordinateInfoRequest)) {
            return false;
        }
        PutAPCoordinateInfoRequest other = (PutAPCoordinateInfoRequest) obj;
        // All five fields must match; an instance of a subclass also passes the instanceof check.
        return Helper.equals(this.accessPointCoordinates, other.accessPointCoordinates) && Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.apiVersion, other.apiVersion) && Helper.equals(this.coordinateSource, other.coordinateSource) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId);
    }

    public int hashCode() {
        // Seeded with classNameHashCode and mixing the five fields in declaration order, the same
        // fields that equals checks.
        return Helper.hash(classNameHashCode, this.accessPointCoordinates, this.accessPointId, this.apiVersion, this.coordinateSource, this.encryptedCustomerId);
    }

    public APCoordinates getAccessPointCoordinates() {
        return this.accessPointCoordinates;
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

    public void setAccessPointCoordinates(APCoordinates accessPointCoordinates) {
        this.accessPointCoordinates = accessPointCoordinates;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    /**
     * Free-form string; no set of allowed source values is enforced here.
     */
    public void setCoordinateSource(String coordinateSource) {
        this.coordinateSource = coordinateSource;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
