/*
 * Holds the lock model and manufacturer name for a device type lookup call as a mutable bean,
 * whose equals and hashCode cover both fields.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class LC_GetLockDeviceTypeInput implements ClientOutput, ClientInput
{
    private String lockModel;
    private String manufacturerName;

    /**
     * Seeded into hashCode so that the hash depends on this class name; the value is fixed when
     * the class loads.
     */
    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_GetLockDeviceTypeInput");
    
    public LC_GetLockDeviceTypeInput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		if(!(other instanceof LC_GetLockDeviceTypeInput)) 
		{
		    return false;
		}
		LC_GetLockDeviceTypeInput instance = (LC_GetLockDeviceTypeInput)other;
		
	    // The && chain stops at the first field that differs, so manufacturerName is read only
	    // when lockModel matches.
	    return Helper.equals(lockModel, instance.lockModel) &&

	           Helper.equals(manufacturerName, instance.manufacturerName);
    }
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, lockModel, manufacturerName);
    }
    

    public String getLockModel()
     {
        return lockModel;
    }
        
    public String getManufacturerName()
     {
        return manufacturerName;
    }
        


    public void setLockModel(String lockModel)
     {
        this.lockModel = lockModel;
    }


    public void setManufacturerName(String manufacturerName)
     {
        this.manufacturerName = manufacturerName;
    }


}
