/*
 * Holds the reply to an access point coordinate lookup: the coordinates as an APCoordinates value,
 * the access point id, a boundary indicator string and a distance in meters from the delivery
 * address. Each field is set through its own setter and read back unchanged. equals and hashCode
 * cover all four fields in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAPCoordinateInfoResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAPCoordinateInfoResponse");
    private APCoordinates accessPointCoordinates;
    private String accessPointId;
    private String boundaryIndicator;
    /**
     * A Double wrapper, so an absent distance is null rather than zero; auto-unboxing it into a
     * double throws NullPointerException.
     */
    private Double metersFromDeliveryAddress;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAPCoordinateInfoResponse))
        {
            return false;
        }
        GetAPCoordinateInfoResponse getAPCoordinateInfoResponse = (GetAPCoordinateInfoResponse)obj;
        // Checks fields in declaration order and stops at the first mismatch, so later fields are
        // not compared once one differs.
        return Helper.equals(this.accessPointCoordinates, getAPCoordinateInfoResponse.accessPointCoordinates) && Helper.equals(this.accessPointId, getAPCoordinateInfoResponse.accessPointId) && Helper.equals(this.boundaryIndicator, getAPCoordinateInfoResponse.boundaryIndicator) && Helper.equals(this.metersFromDeliveryAddress, getAPCoordinateInfoResponse.metersFromDeliveryAddress);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.accessPointCoordinates, this.accessPointId, this.boundaryIndicator, this.metersFromDeliveryAddress);
    }

    /**
     * Returns the stored APCoordinates reference itself, so a caller that changes that object
     * changes what this response holds.
     */
    public APCoordinates getAccessPointCoordinates()
    {
        return accessPointCoordinates;
    }

    public String getAccessPointId()
    {
        return accessPointId;
    }

    public String getBoundaryIndicator()
    {
        return boundaryIndicator;
    }

    public Double getMetersFromDeliveryAddress()
    {
        return metersFromDeliveryAddress;
    }

    public void setAccessPointCoordinates(APCoordinates accessPointCoordinates)
    {
        this.accessPointCoordinates = accessPointCoordinates;
    }

    public void setAccessPointId(String accessPointId)
    {
        this.accessPointId = accessPointId;
    }

    public void setBoundaryIndicator(String boundaryIndicator)
    {
        this.boundaryIndicator = boundaryIndicator;
    }

    public void setMetersFromDeliveryAddress(Double metersFromDeliveryAddress)
    {
        this.metersFromDeliveryAddress = metersFromDeliveryAddress;
    }

}
