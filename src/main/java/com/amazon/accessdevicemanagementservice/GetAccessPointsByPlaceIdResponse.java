/*
 * Carries the list of AccessPoint objects found for a place id, with equals and hashCode based on
 * that list alone.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAccessPointsByPlaceIdResponse implements ClientOutput, ClientInput
{
    /**
     * Computed once per class from its full name, so this type and the other list-holding
     * responses pass different seeds to Helper.hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessPointsByPlaceIdResponse");
    private List<AccessPoint> accessPointList;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAccessPointsByPlaceIdResponse))
        {
            return false;
        }
        GetAccessPointsByPlaceIdResponse getAccessPointsByPlaceIdResponse = (GetAccessPointsByPlaceIdResponse)obj;
        return Helper.equals(this.accessPointList, getAccessPointsByPlaceIdResponse.accessPointList);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.accessPointList);
    }

    public List<AccessPoint> getAccessPointList()
    {
        return accessPointList;
    }

    /**
     * Stores the reference as given, so later changes to the list appear through
     * getAccessPointList.
     */
    public void setAccessPointList(List<AccessPoint> list)
    {
        this.accessPointList = list;
    }

}
