/*
 * Pairs a Location holding latitude and longitude with a display address. NO_LOCATION serves as
 * the shared marker for an unset location at 0.0, 0.0. equals and hashCode go through commons-lang
 * builders over both fields, so they depend on Location's own equality.
 */
package com.amazon.cosmos.devices.model;

import com.amazon.piefrontservice.Location;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A model class to capture device location and address.
 */

public class DeviceLocation {

    public static final DeviceLocation NO_LOCATION = new DeviceLocation(0.0, 0.0, "Location not set");

    private Location location;
    private String address;

    /**
     * Leaves both fields null; only code inside this class can use it.
     */
    private DeviceLocation() {
    }

    public DeviceLocation(final double latitude, final double longitude, final String address) {
        this.location = new Location();
        this.location.setLatitude(latitude);
        this.location.setLongitude(longitude);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        // An exact class match, so a subclass instance never equals a plain DeviceLocation.
        if (other.getClass() != getClass()) return false;
        if (other == this) return true;
        DeviceLocation rhs = (DeviceLocation) other;
        return new EqualsBuilder()
                .append(this.location, rhs.getLocation())
                .append(this.address, rhs.getAddress())
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.location)
                .append(this.address)
                .toHashCode();
    }

}
