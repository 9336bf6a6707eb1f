/*
 * Holds an API version and an encrypted customer id as a two-field value object usable as either
 * client input or output. equals and hashCode read exactly these two strings, so the pair alone
 * decides identity.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVaporStateRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVaporStateRequest");
    private String apiVersion_;
    private String encryptedCustomerId_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetVaporStateRequest))
        {
            return false;
        }
        GetVaporStateRequest that = (GetVaporStateRequest)other;
        
        // Equal only when both strings match; the customer id comparison is skipped once
        // apiVersion_ differs.
        return Helper.equals(this.apiVersion_, that.apiVersion_) && Helper.equals(this.encryptedCustomerId_, that.encryptedCustomerId_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetVaporStateRequest.classNameHashCode,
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
        // Stores the value as given; the field is null until this setter runs.
        this.apiVersion_ = apiVersion;
    }
    
    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId_ = encryptedCustomerId;
    }
}
