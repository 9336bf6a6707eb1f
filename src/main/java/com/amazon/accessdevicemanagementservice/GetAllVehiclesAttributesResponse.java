/*
 * Carries the vehicle attribute results as one AggregateVehicleData object, the same type the
 * matching request uses for its filters. Equality and hashing rest on that object plus a per-class
 * seed.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAllVehiclesAttributesResponse implements ClientOutput, ClientInput {

    // instance fields
    private AggregateVehicleData aggregateVehicleData;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAllVehiclesAttributesResponse");

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof GetAllVehiclesAttributesResponse)) {
            return false;
        }

        GetAllVehiclesAttributesResponse o = (GetAllVehiclesAttributesResponse) other;

        return Helper.equals(aggregateVehicleData, o.aggregateVehicleData);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, aggregateVehicleData);
    }


    public AggregateVehicleData getAggregateVehicleData() { return aggregateVehicleData; }

    /**
     * Stored as given, not copied, so later edits to the object reach this response and its hash.
     */
    public void setAggregateVehicleData(AggregateVehicleData val) { aggregateVehicleData = val; }
}
