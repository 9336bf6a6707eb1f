/*
 * Carries four text fields for a vehicle delivery precheck and can act as both ClientInput and
 * ClientOutput. Callers fill it through the setters and read it back through the getters. equals
 * and hashCode cover exactly the same four fields, so two requests with matching values count as
 * one key.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VehicleDeliveryPrecheckRequest implements ClientOutput, ClientInput {
    
    /**
     * A hash of the class name that is mixed into hashCode, so the type adds to the hash and not
     * only the field values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckRequest");

    private String accessPointId;

    private String addressId;

    /**
     * Latitude and longitude are kept as strings, and nothing in this class parses or range-checks
     * them.
     */
    private String vehicleLatitude;

    private String vehicleLongitude;

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof VehicleDeliveryPrecheckRequest)) {
            return false;
        }
        
        VehicleDeliveryPrecheckRequest rhs = (VehicleDeliveryPrecheckRequest) other;
        return Helper.equals(accessPointId, rhs.accessPointId)
                && Helper.equals(addressId, rhs.addressId)
                && Helper.equals(vehicleLatitude, rhs.vehicleLatitude)
                && Helper.equals(vehicleLongitude, rhs.vehicleLongitude)
                ;
    }
    
    @Override
    public int hashCode() {
        // The setters make every hashed field mutable, so a request changed after it goes into a
        // hash-based set or map may no longer be found there.
        return Helper.hash(classNameHashCode, accessPointId, addressId, vehicleLatitude, vehicleLongitude);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getVehicleLatitude() {
        return this.vehicleLatitude;
    }

    public String getVehicleLongitude() {
        return this.vehicleLongitude;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setVehicleLatitude(String vehicleLatitude) {
        this.vehicleLatitude = vehicleLatitude;
    }

    public void setVehicleLongitude(String vehicleLongitude) {
        this.vehicleLongitude = vehicleLongitude;
    }
    
}
