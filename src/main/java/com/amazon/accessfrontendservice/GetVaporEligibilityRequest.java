/*
 * Holds an API version and an encrypted customer id as a two-field value object implementing both
 * ClientInput and ClientOutput. equals and hashCode cover exactly these two strings, so requests
 * with the same pair compare equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVaporEligibilityRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVaporEligibilityRequest");
    private String apiVersion_;
    private String encryptedCustomerId_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetVaporEligibilityRequest))
        {
            return false;
        }
        GetVaporEligibilityRequest that = (GetVaporEligibilityRequest)other;
        
        // Both strings must match; when apiVersion_ differs the customer id is not compared
        // because && short-circuits.
        return Helper.equals(this.apiVersion_, that.apiVersion_) && Helper.equals(this.encryptedCustomerId_, that.encryptedCustomerId_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetVaporEligibilityRequest.classNameHashCode,
                this.apiVersion_, this.encryptedCustomerId_);
    }
    
    public String getApiVersion()
    {
        return apiVersion_;
    }
    
    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId_;
    }
    
    public void setApiVersion(final String apiVersion)
    {
        // Stores the value as given; apiVersion_ stays null until this setter is called.
        this.apiVersion_ = apiVersion;
    }
    
    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId_ = encryptedCustomerId;
    }
}
