/*
 * Returns device status as a list of string-to-string maps, and that single field alone decides
 * equality and the hash.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class GetDeviceStatusResponse implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDeviceStatusResponse");

    /**
     * Each map's keys and values are plain strings; this class imposes no key names, so readers
     * must agree on them with whatever fills the list.
     */
    private List<Map<String, String>> deviceStatus;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetDeviceStatusResponse))
        {
            return false;
        }
        GetDeviceStatusResponse other = (GetDeviceStatusResponse)obj;
        return Helper.equals(deviceStatus, other.deviceStatus);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, deviceStatus);
    }


    public List<Map<String, String>> getDeviceStatus() {
        return deviceStatus;
    }


    /**
     * Stores the list as given, including null.
     */
    public void setDeviceStatus(List<Map<String, String>> deviceStatus) {
        this.deviceStatus = deviceStatus;
    }
}
