/*
 * Wraps the device info list returned for an access point, with equality and hashing defined by
 * that one list.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetDeviceInfoListByAccessPointIdResponse implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDeviceInfoListByAccessPointIdResponse");

    /**
     * The element type is Object, so callers must cast entries themselves; the list is stored by
     * reference, as the setter shows.
     */
    private List<Object> deviceInfoList;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetDeviceInfoListByAccessPointIdResponse))
        {
            return false;
        }
        GetDeviceInfoListByAccessPointIdResponse other = (GetDeviceInfoListByAccessPointIdResponse)obj;
        return Helper.equals(deviceInfoList, other.deviceInfoList);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, deviceInfoList);
    }


    public List<Object> getDeviceInfoList() {
        return deviceInfoList;
    }


    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list alter this
     * object's equals and hashCode results.
     */
    public void setDeviceInfoList(List<Object> deviceInfoList) {
        this.deviceInfoList = deviceInfoList;
    }
}
