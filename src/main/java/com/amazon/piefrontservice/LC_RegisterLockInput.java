/*
 * Holds the six values of a lock registration call as a mutable bean. The constructor leaves all
 * fields null, setters fill them, getters return them, and equals and hashCode cover every field.
 * Five of these names, all except friendlyName, also appear as fields of LockStatusInfo.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class LC_RegisterLockInput implements ClientOutput, ClientInput
{
    /**
     * A Byte, so only values from -128 to 127 fit. An int narrowed with a (byte) cast wraps
     * around, so 200 becomes 200 - 256 = -56.
     */
    private Byte endpoint;
    private String friendlyName;
    private String lockId;
    private String lockModel;
    private String lockState;
    /**
     * Boxed Integer, null when never set; unboxing a null result of getZigBeePollingPeriod into an
     * int throws NullPointerException.
     */
    private Integer zigBeePollingPeriod;

    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_RegisterLockInput");
    
    public LC_RegisterLockInput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		if(!(other instanceof LC_RegisterLockInput)) 
		{
		    return false;
		}
		LC_RegisterLockInput instance = (LC_RegisterLockInput)other;
		
	    return Helper.equals(endpoint, instance.endpoint) &&

	           Helper.equals(friendlyName, instance.friendlyName) &&

	           Helper.equals(lockId, instance.lockId) &&

	           Helper.equals(lockModel, instance.lockModel) &&

	           Helper.equals(lockState, instance.lockState) &&

	           Helper.equals(zigBeePollingPeriod, instance.zigBeePollingPeriod);
    }
    /**
     * Passes all six fields after the class name hash, in the same order that equals lists them; a
     * new field must be added to both.
     */
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, endpoint, friendlyName, lockId, lockModel, lockState, zigBeePollingPeriod);
    }
    

    public Byte getEndpoint()
     {
        return endpoint;
    }
        
    public String getFriendlyName()
     {
        return friendlyName;
    }
        
    public String getLockId()
     {
        return lockId;
    }
        
    public String getLockModel()
     {
        return lockModel;
    }
        
    public String getLockState()
     {
        return lockState;
    }
        
    public Integer getZigBeePollingPeriod()
     {
        return zigBeePollingPeriod;
    }
        


    public void setEndpoint(Byte endpoint)
     {
        this.endpoint = endpoint;
    }


    public void setFriendlyName(String friendlyName)
     {
        this.friendlyName = friendlyName;
    }


    public void setLockId(String lockId)
     {
        this.lockId = lockId;
    }


    public void setLockModel(String lockModel)
     {
        this.lockModel = lockModel;
    }


    public void setLockState(String lockState)
     {
        this.lockState = lockState;
    }


    public void setZigBeePollingPeriod(Integer zigBeePollingPeriod)
     {
        this.zigBeePollingPeriod = zigBeePollingPeriod;
    }


}
