/*
 * Holds the single key buffer returned from a parent session key exchange call, with a getter, a
 * setter, and equals and hashCode built on that one field.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.nio.ByteBuffer;

public class LC_ExchangeParentSessionKeyOutput implements ClientOutput, ClientInput
{
    private ByteBuffer keyCandidate;

    /**
     * Mixed into hashCode ahead of keyCandidate, so the hash depends on this class name as well as
     * on the buffer.
     */
    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_ExchangeParentSessionKeyOutput");
    
    public LC_ExchangeParentSessionKeyOutput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		if(!(other instanceof LC_ExchangeParentSessionKeyOutput)) 
		{
		    return false;
		}
		LC_ExchangeParentSessionKeyOutput instance = (LC_ExchangeParentSessionKeyOutput)other;
		
	    return Helper.equals(keyCandidate, instance.keyCandidate);
    }
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, keyCandidate);
    }
    

    public ByteBuffer getKeyCandidate()
     {
        return keyCandidate;
    }
        


    /**
     * Stores the caller's buffer itself, so later changes to that buffer show through
     * getKeyCandidate.
     */
    public void setKeyCandidate(ByteBuffer keyCandidate)
     {
        this.keyCandidate = keyCandidate;
    }


}
