/*
 * Holds the status, error reason and request token reported for a request, as a mutable bean whose
 * equals and hashCode compare all three strings.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class LC_SetRequestStatusInput implements ClientOutput, ClientInput
{
    /**
     * Independent of status in this class: nothing here requires it or clears it when status
     * changes, so callers set each field on its own.
     */
    private String errorReason;
    private String requestToken;
    private String status;

    /**
     * Fixed when the class loads and fed first to Helper.hash, so the hash also depends on this
     * class name.
     */
    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_SetRequestStatusInput");
    
    public LC_SetRequestStatusInput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		if(!(other instanceof LC_SetRequestStatusInput)) 
		{
		    return false;
		}
		LC_SetRequestStatusInput instance = (LC_SetRequestStatusInput)other;
		
	    // Compares errorReason first, then requestToken, then status, and stops at the first
	    // mismatch.
	    return Helper.equals(errorReason, instance.errorReason) &&

	           Helper.equals(requestToken, instance.requestToken) &&

	           Helper.equals(status, instance.status);
    }
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, errorReason, requestToken, status);
    }
    

    public String getErrorReason()
     {
        return errorReason;
    }
        
    public String getRequestToken()
     {
        return requestToken;
    }
        
    public String getStatus()
     {
        return status;
    }
        


    public void setErrorReason(String errorReason)
     {
        this.errorReason = errorReason;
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
