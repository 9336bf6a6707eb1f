/*
 * Holds the answer to an access point coordinate lookup: the coordinates object, the access point
 * id, a boundary indicator string and a distance from the delivery address in meters. It is a
 * mutable bean with equality and hashing over all four fields.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAPCoordinateInfoResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAPCoordinateInfoResponse");
    /**
     * A nested value object held by reference; the getter returns the same instance that was set.
     */
    private APCoordinates accessPointCoordinates;
    private String accessPointId;
    private String boundaryIndicator;
    /**
     * Boxed Double, so an unset distance stays null rather than 0.0, and unboxing it while unset
     * throws NullPointerException.
     */
    private Double metersFromDeliveryAddress;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetAPCoordinateInfoResponse)) {
            return false;
        }
        GetAPCoordinateInfoResponse getAPCoordinateInfoResponse = (GetAPCoordinateInfoResponse) obj;
        // All four fields must match, and the nested coordinates are compared like the scalar
        // fields, through Helper.equals.
        if (Helper.equals(this.accessPointCoordinates, getAPCoordinateInfoResponse.accessPointCoordinates) && Helper.equals(this.accessPointId, getAPCoordinateInfoResponse.accessPointId) && Helper.equals(this.boundaryIndicator, getAPCoordinateInfoResponse.boundaryIndicator) && Helper.equals(this.metersFromDeliveryAddress, getAPCoordinateInfoResponse.metersFromDeliveryAddress)) {
            return true;
        }
        return false;
    }

    public APCoordinates getAccessPointCoordinates() {
        return this.accessPointCoordinates;
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getBoundaryIndicator() {
        return this.boundaryIndicator;
    }

    public Double getMetersFromDeliveryAddress() {
        return this.metersFromDeliveryAddress;
    }

    public int hashCode() {
        // Uses the same four fields as equals, so the two lists must change together.
        return Helper.hash(classNameHashCode, this.accessPointCoordinates, this.accessPointId, this.boundaryIndicator, this.metersFromDeliveryAddress);
    }

    public void setAccessPointCoordinates(APCoordinates accessPointCoordinates) {
        this.accessPointCoordinates = accessPointCoordinates;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setBoundaryIndicator(String boundaryIndicator) {
        this.boundaryIndicator = boundaryIndicator;
    }

    public void setMetersFromDeliveryAddress(Double metersFromDeliveryAddress) {
        this.metersFromDeliveryAddress = metersFromDeliveryAddress;
    }
}
