/*
 * Holds the single AccessPoint returned by a lookup by access point id; equals and hashCode depend
 * on that object alone, through Helper.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessPointByAccessPointIdResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessPointByAccessPointIdResponse");
    private AccessPoint accessPoint;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAccessPointByAccessPointIdResponse))
        {
            return false;
        }
        GetAccessPointByAccessPointIdResponse getAccessPointByAccessPointIdResponse = (GetAccessPointByAccessPointIdResponse)obj;
        return Helper.equals(this.accessPoint, getAccessPointByAccessPointIdResponse.accessPoint);
    }

    public int hashCode()
    {
        // With one field, the class-name seed is what sets this hash apart from other single-field
        // types that are given the same object.
        return Helper.hash(classNameHashCode, this.accessPoint);
    }

    public AccessPoint getAccessPoint()
    {
        return accessPoint;
    }

    /**
     * Stores the given AccessPoint reference without copying, so changes made to that object later
     * are visible through getAccessPoint.
     */
    public void setAccessPoint(AccessPoint accessPoint)
    {
        this.accessPoint = accessPoint;
    }

}
