/*
 * Bundles collections of vehicle makes, models and years as three mutable fields with getters and
 * setters; equality and hashing cover all three.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Set;

public class AggregateVehicleData implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.AggregateVehicleData");
    /**
     * Makes and models are untyped List<Object>, so the compiler checks nothing about their
     * elements, and readers must cast each entry to whatever type the producer stored.
     */
    private List<Object> vehicleMakes;
    private List<Object> vehicleModels;
    /**
     * Years are Strings held in a Set, so each year appears at most once and the set promises no
     * order, unlike the two lists above, which keep order and allow repeats.
     */
    private Set<String> vehicleYears;

    public AggregateVehicleData() {
    }

    public List<Object> getVehicleMakes() {
        return this.vehicleMakes;
    }

    public List<Object> getVehicleModels() {
        return this.vehicleModels;
    }

    public Set<String> getVehicleYears() {
        return this.vehicleYears;
    }

    public void setVehicleMakes(List<Object> vehicleMakes) {
        this.vehicleMakes = vehicleMakes;
    }

    public void setVehicleModels(List<Object> vehicleModels) {
        this.vehicleModels = vehicleModels;
    }

    public void setVehicleYears(Set<String> vehicleYears) {
        this.vehicleYears = vehicleYears;
    }

    public boolean equals(Object other) {
        // Returns false for null or any non-AggregateVehicleData argument before the cast.
        if (!(other instanceof AggregateVehicleData)) {
            return false;
        }
        AggregateVehicleData rhs = (AggregateVehicleData) other;
        if (Helper.equals(this.vehicleMakes, rhs.vehicleMakes) && Helper.equals(this.vehicleModels, rhs.vehicleModels) && Helper.equals(this.vehicleYears, rhs.vehicleYears)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same three collections that equals compares, after the class seed.
        return Helper.hash(classNameHashCode, this.vehicleMakes, this.vehicleModels, this.vehicleYears);
    }
}
