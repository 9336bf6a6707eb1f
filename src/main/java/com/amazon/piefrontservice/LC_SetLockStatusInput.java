/*
 * Wraps one list of lock entries for a set lock status call, with a getter, a setter, and equals
 * and hashCode built on that list.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class LC_SetLockStatusInput implements ClientOutput, ClientInput
{
    /**
     * Typed List<Object>, so the compiler accepts elements of any type. The list is stored by
     * reference, not copied.
     */
    private List<Object> lockList;

    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_SetLockStatusInput");
    
    public LC_SetLockStatusInput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		if(!(other instanceof LC_SetLockStatusInput)) 
		{
		    return false;
		}
		LC_SetLockStatusInput instance = (LC_SetLockStatusInput)other;
		
	    return Helper.equals(lockList, instance.lockList);
    }
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, lockList);
    }
    

    public List<Object> getLockList()
     {
        return lockList;
    }
        


    /**
     * Passing null returns the field to its initial state.
     */
    public void setLockList(List<Object> lockList)
     {
        this.lockList = lockList;
    }


}
