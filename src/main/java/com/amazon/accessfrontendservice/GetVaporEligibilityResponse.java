/*
 * Pairs an encrypted customer id with a boxed eligibility flag as a value object usable as client
 * input or output. equals requires both fields to match and hashCode hashes the same two fields,
 * so responses with the same id and flag compare equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVaporEligibilityResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVaporEligibilityResponse");
    private String encryptedCustomerId_;
    /**
     * Boxed Boolean, so it can be null, true or false; null means the setter was never called.
     */
    private Boolean isVaporEligible_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetVaporEligibilityResponse))
        {
            return false;
        }
        GetVaporEligibilityResponse that = (GetVaporEligibilityResponse)other;
        
        return Helper.equals(this.encryptedCustomerId_, that.encryptedCustomerId_) && Helper.equals(this.isVaporEligible_, that.isVaporEligible_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetVaporEligibilityResponse.classNameHashCode,
                this.encryptedCustomerId_, this.isVaporEligible_);
    }
    
    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId_;
    }
    
    public Boolean isIsVaporEligible()
    {
        // Returns the boxed value, which may be null; unboxing it into a primitive boolean without
        // a check throws NullPointerException.
        return isVaporEligible_;
    }
    
    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId_ = encryptedCustomerId;
    }
    
    public void setIsVaporEligible(final Boolean isVaporEligible)
    {
        // Accepts null as well as true or false, and an instance holding null is unequal to one
        // holding false.
        this.isVaporEligible_ = isVaporEligible;
    }
}
