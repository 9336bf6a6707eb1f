/*
 * Carries the list of AccessPoint objects found by an address search; its single field drives
 * equals and hashCode through Helper.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAccessPointsByAddressInfoResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessPointsByAddressInfoResponse");
    private List<AccessPoint> accessPointList;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAccessPointsByAddressInfoResponse))
        {
            // A null argument or a different type returns false here.
            return false;
        }
        GetAccessPointsByAddressInfoResponse getAccessPointsByAddressInfoResponse = (GetAccessPointsByAddressInfoResponse)obj;
        return Helper.equals(this.accessPointList, getAccessPointsByAddressInfoResponse.accessPointList);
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
     * Keeps the caller's list itself, without a copy, so null, an empty list and later edits to
     * the list all pass through unchanged to getAccessPointList.
     */
    public void setAccessPointList(List<AccessPoint> list)
    {
        this.accessPointList = list;
    }

}
