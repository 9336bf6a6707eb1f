/*
 * Holds an APCoordinates value together with three strings, access point ID, coordinate source and
 * encrypted customer ID, as a value object implementing ClientInput and ClientOutput. equals and
 * hashCode include all four fields, so two requests with the same IDs still differ when their
 * coordinates do.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PutAPCoordinateInfoRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.PutAPCoordinateInfoRequest");

    /**
     * A nested object held by reference; edits made to it after setAccessPointCoordinates show up
     * in this request's equals and hashCode.
     */
    private APCoordinates accessPointCoordinates;

    private String accessPointId;

    private String coordinateSource;

    private String encryptedCustomerId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PutAPCoordinateInfoRequest)) {
            return false;
        }
        PutAPCoordinateInfoRequest input = (PutAPCoordinateInfoRequest) obj;
        // Four checks joined by &&; the first mismatch stops the comparison and returns false.
        return (Helper.equals(this.accessPointCoordinates, input.accessPointCoordinates) && Helper.equals(this.accessPointId, input.accessPointId) && Helper.equals(this.coordinateSource, input.coordinateSource) && Helper.equals(this.encryptedCustomerId, input.encryptedCustomerId));
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                    this.accessPointCoordinates,
                    this.accessPointId,
                    this.coordinateSource,
                    this.encryptedCustomerId);
    }

    public APCoordinates getAccessPointCoordinates() { return this.accessPointCoordinates; }

    public String getAccessPointId() { return this.accessPointId; }

    public String getCoordinateSource() { return this.coordinateSource; }

    public String getEncryptedCustomerId() { return this.encryptedCustomerId; }

    /**
     * The fully qualified parameter type names the same APCoordinates class as the field, so this
     * setter pairs with getAccessPointCoordinates.
     */
    public void setAccessPointCoordinates(final com.amazon.accessdevicemanagementservice.APCoordinates accessPointCoordinates) {
        this.accessPointCoordinates = accessPointCoordinates;
    }

    public void setAccessPointId(final String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setCoordinateSource(final String coordinateSource) {
        this.coordinateSource = coordinateSource;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
