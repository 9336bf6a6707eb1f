/*
 * Holds the list of command message strings returned from a session key exchange call, with equals
 * and hashCode built on that list.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class LC_ExchangeSessionKeyOutput implements ClientOutput, ClientInput
{
    /**
     * Null until setCommandMessageList runs. The list is shared with the caller, so adding to it
     * afterwards changes what getCommandMessageList returns.
     */
    private List<String> commandMessageList;

    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_ExchangeSessionKeyOutput");
    
    public LC_ExchangeSessionKeyOutput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		// instanceof fails for null, so equals(null) is false.
		if(!(other instanceof LC_ExchangeSessionKeyOutput)) 
		{
		    return false;
		}
		LC_ExchangeSessionKeyOutput instance = (LC_ExchangeSessionKeyOutput)other;
		
	    return Helper.equals(commandMessageList, instance.commandMessageList);
    }
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, commandMessageList);
    }
    

    public List<String> getCommandMessageList()
     {
        return commandMessageList;
    }
        


    public void setCommandMessageList(List<String> commandMessageList)
     {
        this.commandMessageList = commandMessageList;
    }


}
