package com.amazon.cosmos.devices.model;

/**
 * A {@link Device} whose {@link #getProductType} returns null value
 * and {@link #getOwnershipType} returns "RESIDENCE".
 */
public class ResidenceMetricDevice extends Device {

    @Override
    public String getOwnershipType() {
        // A fixed value, whatever state is set on the instance.
        return "RESIDENCE";
    }

    @Override
    public String getProductType() {
        return null;
    }
}
