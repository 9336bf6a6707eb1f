/*
 * Holds the values of a lock deregistration call as a mutable bean. The no-argument constructor
 * leaves every field null, setters fill the fields in any order, and getters return them
 * unchanged. equals and hashCode both read all four fields.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class LC_DeregisterLockInput implements ClientOutput, ClientInput
{
    /**
     * Boxed, so this can be true, false, or null when it was never set; unboxing a null from
     * isAllLocks into a boolean throws NullPointerException.
     */
    private Boolean allLocks;
    private String lockId;
    private String requestToken;
    private String status;

    /**
     * Worked out once when the class loads and passed first to Helper.hash, so the hash depends on
     * this class name as well as on the fields.
     */
    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_DeregisterLockInput");
    
    public LC_DeregisterLockInput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		if(!(other instanceof LC_DeregisterLockInput)) 
		{
		    return false;
		}
		LC_DeregisterLockInput instance = (LC_DeregisterLockInput)other;
		
	    return Helper.equals(allLocks, instance.allLocks) &&

	           Helper.equals(lockId, instance.lockId) &&
		
	           Helper.equals(requestToken, instance.requestToken) &&
		
	           Helper.equals(status, instance.status);
    }
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, allLocks, lockId, requestToken, status);
    }
    

    public String getLockId()
     {
        return lockId;
    }
        
    public String getRequestToken()
     {
        return requestToken;
    }
        
    public String getStatus()
     {
        return status;
    }
        
    public Boolean isAllLocks()
     {
        return allLocks;
    }


    public void setAllLocks(Boolean allLocks)
     {
        this.allLocks = allLocks;
    }


    public void setLockId(String lockId)
     {
        this.lockId = lockId;
    }


    public void setRequestToken(String requestToken)
     {
        this.requestToken = requestToken;
    }


    public void setStatus(String status)
     {
        this.status = status;
    }


}
