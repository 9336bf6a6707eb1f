/*
 * Holds a command message string and its request token for a ZB event notification call. Setters
 * and getters move the two strings in and out, and equals and hashCode compare both.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class LC_NotifyZBEventInput implements ClientOutput, ClientInput
{
    private String commandMessage;
    private String requestToken;

    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_NotifyZBEventInput");
    
    public LC_NotifyZBEventInput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		// instanceof is false for null, so equals(null) returns false without reaching the cast.
		if(!(other instanceof LC_NotifyZBEventInput)) 
		{
		    return false;
		}
		LC_NotifyZBEventInput instance = (LC_NotifyZBEventInput)other;
		
	    // Equality needs both commandMessage and requestToken to match; the check stops at
	    // commandMessage if that differs.
	    return Helper.equals(commandMessage, instance.commandMessage) &&

	           Helper.equals(requestToken, instance.requestToken);
    }
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, commandMessage, requestToken);
    }
    

    public String getCommandMessage()
     {
        return commandMessage;
    }
        
    public String getRequestToken()
     {
        return requestToken;
    }
        


    public void setCommandMessage(String commandMessage)
     {
        this.commandMessage = commandMessage;
    }


    public void setRequestToken(String requestToken)
     {
        this.requestToken = requestToken;
    }


}
