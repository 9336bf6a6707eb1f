/*
 * Holds a request token and a session key buffer for a session key exchange call. All state lives
 * in these two fields, which setters fill, getters return, and equals and hashCode compare.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.nio.ByteBuffer;

public class LC_ExchangeSessionKeyInput implements ClientOutput, ClientInput
{
    private String requestToken;
    /**
     * Held by reference, so a caller that reuses or rewinds this buffer after setSessionKey
     * changes what getSessionKey returns.
     */
    private ByteBuffer sessionKey;

    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_ExchangeSessionKeyInput");
    
    public LC_ExchangeSessionKeyInput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		if(!(other instanceof LC_ExchangeSessionKeyInput)) 
		{
		    return false;
		}
		LC_ExchangeSessionKeyInput instance = (LC_ExchangeSessionKeyInput)other;
		
	    return Helper.equals(requestToken, instance.requestToken) &&

	           Helper.equals(sessionKey, instance.sessionKey);
    }
    /**
     * Reads the same two fields that equals compares, so a field added to one must also be added
     * to the other.
     */
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, requestToken, sessionKey);
    }
    

    public String getRequestToken()
     {
        return requestToken;
    }
        
    public ByteBuffer getSessionKey()
     {
        return sessionKey;
    }
        


    public void setRequestToken(String requestToken)
     {
        this.requestToken = requestToken;
    }


    public void setSessionKey(ByteBuffer sessionKey)
     {
        this.sessionKey = sessionKey;
    }


}
