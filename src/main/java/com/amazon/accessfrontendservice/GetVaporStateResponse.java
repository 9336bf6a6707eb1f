/*
 * Pairs an encrypted customer id with a boxed enabled flag as a value object that implements both
 * ClientInput and ClientOutput. equals compares both fields and hashCode hashes the same two, so
 * the pair alone decides identity.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVaporStateResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVaporStateResponse");
    private String encryptedCustomerId_;
    private Boolean isVaporEnabled_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetVaporStateResponse))
        {
            return false;
        }
        GetVaporStateResponse that = (GetVaporStateResponse)other;
        
        return Helper.equals(this.encryptedCustomerId_, that.encryptedCustomerId_) && Helper.equals(this.isVaporEnabled_, that.isVaporEnabled_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetVaporStateResponse.classNameHashCode,
                this.encryptedCustomerId_, this.isVaporEnabled_);
    }
    
    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId_;
    }
    
    public Boolean isIsVaporEnabled()
    {
        // May return null when the flag was never set; unboxing that into a primitive boolean
        // throws NullPointerException.
        return isVaporEnabled_;
    }
    
    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId_ = encryptedCustomerId;
    }
    
    public void setIsVaporEnabled(final Boolean isVaporEnabled)
    {
        // Accepts null, true or false; a response holding null does not equal one holding false.
        this.isVaporEnabled_ = isVaporEnabled;
    }
}
