/*
 * Holds two byte buffers for a parent session key exchange call. Setters store the buffers,
 * getters hand the same buffers back, and equals and hashCode compare both fields.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.nio.ByteBuffer;

public class LC_ExchangeParentSessionKeyInput implements ClientOutput, ClientInput
{
    /**
     * Kept by reference, not copied, so if the caller writes to the buffer or moves its position
     * after setIv, this object sees the change too.
     */
    private ByteBuffer iv;
    private ByteBuffer keyCandidate;

    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LC_ExchangeParentSessionKeyInput");
    
    public LC_ExchangeParentSessionKeyInput()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		// instanceof is false for null, so equals(null) returns false before the cast is reached.
		if(!(other instanceof LC_ExchangeParentSessionKeyInput)) 
		{
		    return false;
		}
		LC_ExchangeParentSessionKeyInput instance = (LC_ExchangeParentSessionKeyInput)other;
		
	    return Helper.equals(iv, instance.iv) &&

	           Helper.equals(keyCandidate, instance.keyCandidate);
    }
    public int hashCode()
    {
    	return Helper.hash(classNameHashCode, iv, keyCandidate);
    }
    

    public ByteBuffer getIv()
     {
        return iv;
    }
        
    public ByteBuffer getKeyCandidate()
     {
        return keyCandidate;
    }
        


    public void setIv(ByteBuffer iv)
     {
        this.iv = iv;
    }


    public void setKeyCandidate(ByteBuffer keyCandidate)
     {
        this.keyCandidate = keyCandidate;
    }


}
