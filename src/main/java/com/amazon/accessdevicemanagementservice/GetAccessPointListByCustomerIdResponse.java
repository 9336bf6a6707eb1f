/*
 * Holds the list of AccessPoint objects returned for a customer, with equality and hashing based
 * only on that list.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAccessPointListByCustomerIdResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdResponse");
    private List<AccessPoint> accessPointList;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAccessPointListByCustomerIdResponse))
        {
            return false;
        }
        GetAccessPointListByCustomerIdResponse getAccessPointListByCustomerIdResponse = (GetAccessPointListByCustomerIdResponse)obj;
        return Helper.equals(this.accessPointList, getAccessPointListByCustomerIdResponse.accessPointList);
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
     * Stores the list reference as given; null and an empty list are both accepted unchanged, and
     * later edits to the caller's list show through getAccessPointList.
     */
    public void setAccessPointList(List<AccessPoint> list)
    {
        this.accessPointList = list;
    }

}
