/*
 * Carries the four inputs of one access point coordinate lookup: an access point id, a coordinate
 * source, an encrypted customer id and a Boolean asking for the distance. Each field starts null
 * and is set on its own. equals and hashCode both cover all four fields, so two requests built
 * with the same values match.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAPCoordinateInfoRequest implements ClientOutput, ClientInput
{
    /**
     * Computed once when the class is initialized, from the class's full name, and mixed into
     * every hashCode of this type.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAPCoordinateInfoRequest");
    private String accessPointId;
    private String coordinateSource;
    private Boolean doesReturnDistance;
    private String encryptedCustomerId;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAPCoordinateInfoRequest))
        {
            return false;
        }
        GetAPCoordinateInfoRequest getAPCoordinateInfoRequest = (GetAPCoordinateInfoRequest)obj;
        return Helper.equals(this.accessPointId, getAPCoordinateInfoRequest.accessPointId) && Helper.equals(this.coordinateSource, getAPCoordinateInfoRequest.coordinateSource) && Helper.equals(this.doesReturnDistance, getAPCoordinateInfoRequest.doesReturnDistance) && Helper.equals(this.encryptedCustomerId, getAPCoordinateInfoRequest.encryptedCustomerId);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.accessPointId, this.coordinateSource, this.doesReturnDistance, this.encryptedCustomerId);
    }

    public String getAccessPointId()
    {
        return accessPointId;
    }

    public String getCoordinateSource()
    {
        return coordinateSource;
    }

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    /**
     * Returns the wrapper, so an unset flag comes back as null, and unboxing it into a boolean
     * throws NullPointerException; callers that want a default must test for null first.
     */
    public Boolean isDoesReturnDistance()
    {
        return doesReturnDistance;
    }

    public void setAccessPointId(String accessPointId)
    {
        this.accessPointId = accessPointId;
    }

    public void setCoordinateSource(String coordinateSource)
    {
        this.coordinateSource = coordinateSource;
    }

    public void setDoesReturnDistance(Boolean doesReturnDistance)
    {
        this.doesReturnDistance = doesReturnDistance;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }

}
