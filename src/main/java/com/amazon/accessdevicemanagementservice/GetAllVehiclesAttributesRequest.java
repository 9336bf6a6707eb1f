/*
 * Describes a vehicle attributes query: an AggregateVehicleData object used as filters, a
 * marketplace id, and a required attribute type string. The three fields are mutable and stay null
 * until set. equals and hashCode both cover all three, in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAllVehiclesAttributesRequest implements ClientOutput, ClientInput {

    // instance fields
    private AggregateVehicleData attributeFilters;
    private String marketplaceId;
    private String requiredAttributeType;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAllVehiclesAttributesRequest");

    @Override
    public boolean equals(final Object other) {
        // Null and objects of other types fail here.
        if (!(other instanceof GetAllVehiclesAttributesRequest)) {
            return false;
        }

        GetAllVehiclesAttributesRequest o = (GetAllVehiclesAttributesRequest) other;

        return Helper.equals(attributeFilters, o.attributeFilters) &&
               Helper.equals(marketplaceId, o.marketplaceId) &&
               Helper.equals(requiredAttributeType, o.requiredAttributeType);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, attributeFilters, marketplaceId, requiredAttributeType);
    }


    public AggregateVehicleData getAttributeFilters() { return attributeFilters; }
    public String getMarketplaceId() { return marketplaceId; }
    public String getRequiredAttributeType() { return requiredAttributeType; }

    /**
     * The filter object is kept by reference, so changing it after this call changes this
     * request's hash. Avoid that while the request is a map key.
     */
    public void setAttributeFilters(AggregateVehicleData val) { attributeFilters = val; }
    public void setMarketplaceId(String val) { marketplaceId = val; }
    public void setRequiredAttributeType(String val) { requiredAttributeType = val; }
}
