/*
 * Holds the outcome of a vehicle delivery precheck: coordinates for the access point and the
 * address, a measured distance, two configured distances, a vehicle id and a within-range flag. It
 * only stores what it is given. No field is derived from another here, so withinRange is whatever
 * setWithinRange last stored, whatever the distances say. equals and hashCode take in all nine
 * fields in the same order, which keeps the two consistent.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VehicleDeliveryPrecheckResponse implements ClientOutput, ClientInput {
    
    /**
     * A hash of the class name that is mixed into hashCode along with the field values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckResponse");

    /**
     * These coordinates are boxed Double, while VehicleDeliveryPrecheckRequest holds its
     * coordinates as String, so code comparing the two must convert one side.
     */
    private Double accessPointLatitude;

    private Double accessPointLongitude;

    /**
     * A whole number of meters. It is boxed, so it stays null until set, and unboxing an unset
     * value into an int throws NullPointerException.
     */
    private Integer actualDistanceMeters;

    private Double addressLatitude;

    private Double addressLongitude;

    /**
     * This class stores two configured distances side by side and never chooses between them.
     */
    private Integer configuredDistanceMeters;

    private Integer configuredDistanceMetersDA;

    private String vehicleId;

    /**
     * A Boolean wrapper has three states: true, false, or null when never set. A plain if
     * (isWithinRange()) on an unset response throws NullPointerException.
     */
    private Boolean withinRange;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VehicleDeliveryPrecheckResponse)) {
            return false;
        }
        
        VehicleDeliveryPrecheckResponse rhs = (VehicleDeliveryPrecheckResponse) other;
        // The comparison stops at the first field that differs, so it is true only when all nine
        // fields match.
        return Helper.equals(accessPointLatitude, rhs.accessPointLatitude)
                && Helper.equals(accessPointLongitude, rhs.accessPointLongitude)
                && Helper.equals(actualDistanceMeters, rhs.actualDistanceMeters)
                && Helper.equals(addressLatitude, rhs.addressLatitude)
                && Helper.equals(addressLongitude, rhs.addressLongitude)
                && Helper.equals(configuredDistanceMeters, rhs.configuredDistanceMeters)
                && Helper.equals(configuredDistanceMetersDA, rhs.configuredDistanceMetersDA)
                && Helper.equals(vehicleId, rhs.vehicleId)
                && Helper.equals(withinRange, rhs.withinRange)
                ;
    }
    
    @Override
    public int hashCode() {
        // Every field here is settable, so a response changed after it is stored in a hash-based
        // collection will hash differently.
        return Helper.hash(classNameHashCode, accessPointLatitude, accessPointLongitude, actualDistanceMeters, addressLatitude, addressLongitude, configuredDistanceMeters, configuredDistanceMetersDA, vehicleId, withinRange);
    }

    public Double getAccessPointLatitude() {
        return this.accessPointLatitude;
    }

    public Double getAccessPointLongitude() {
        return this.accessPointLongitude;
    }

    public Integer getActualDistanceMeters() {
        return this.actualDistanceMeters;
    }

    public Double getAddressLatitude() {
        return this.addressLatitude;
    }

    public Double getAddressLongitude() {
        return this.addressLongitude;
    }

    public Integer getConfiguredDistanceMeters() {
        return this.configuredDistanceMeters;
    }

    public Integer getConfiguredDistanceMetersDA() {
        return this.configuredDistanceMetersDA;
    }

    public String getVehicleId() {
        return this.vehicleId;
    }

    public Boolean isWithinRange() {
        return this.withinRange;
    }

    public void setAccessPointLatitude(Double accessPointLatitude) {
        this.accessPointLatitude = accessPointLatitude;
    }

    public void setAccessPointLongitude(Double accessPointLongitude) {
        this.accessPointLongitude = accessPointLongitude;
    }

    public void setActualDistanceMeters(Integer actualDistanceMeters) {
        this.actualDistanceMeters = actualDistanceMeters;
    }

    public void setAddressLatitude(Double addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public void setAddressLongitude(Double addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public void setConfiguredDistanceMeters(Integer configuredDistanceMeters) {
        this.configuredDistanceMeters = configuredDistanceMeters;
    }

    public void setConfiguredDistanceMetersDA(Integer configuredDistanceMetersDA) {
        this.configuredDistanceMetersDA = configuredDistanceMetersDA;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setWithinRange(Boolean withinRange) {
        this.withinRange = withinRange;
    }
    
}
