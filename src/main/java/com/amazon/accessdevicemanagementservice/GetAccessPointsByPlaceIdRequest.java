/*
 * Holds the one input of a lookup of access points by place id, a single string that also decides
 * equals and hashCode.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessPointsByPlaceIdRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessPointsByPlaceIdRequest");
    /**
     * Starts null until setPlaceId is called; the setter stores whatever string it gets, null or
     * empty included, without checks.
     */
    private String placeId;

    public boolean equals(Object obj)
    {
        // equals(null) is false because null fails instanceof.
        if (!(obj instanceof GetAccessPointsByPlaceIdRequest))
        {
            return false;
        }
        GetAccessPointsByPlaceIdRequest getAccessPointsByPlaceIdRequest = (GetAccessPointsByPlaceIdRequest)obj;
        return Helper.equals(this.placeId, getAccessPointsByPlaceIdRequest.placeId);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.placeId);
    }

    public String getPlaceId()
    {
        return placeId;
    }

    public void setPlaceId(String placeId)
    {
        this.placeId = placeId;
    }

}
