/*
 * Holds the device type identifier returned from a lock device type lookup, with equals and
 * hashCode built on that one string.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class LC_GetLockDeviceTypeOutput implements ClientOutput, ClientInput
{
    /**
     * Null until setDeviceTypeId is called, since the constructor sets nothing.
     */
    private String deviceTypeId;

    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_GetLockDeviceTypeOutput");
    
    public LC_GetLockDeviceTypeOutput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		if(!(other instanceof LC_GetLockDeviceTypeOutput)) 
		{
		    return false;
		}
		LC_GetLockDeviceTypeOutput instance = (LC_GetLockDeviceTypeOutput)other;
		
	    return Helper.equals(deviceTypeId, instance.deviceTypeId);
    }
    /**
     * Any field added later must be passed here as well as compared in equals, or equal objects
     * could hash differently.
     */
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, deviceTypeId);
    }
    

    public String getDeviceTypeId()
     {
        return deviceTypeId;
    }
        


    public void setDeviceTypeId(String deviceTypeId)
     {
        this.deviceTypeId = deviceTypeId;
    }


}
