/*
 * Carries a single encrypted customer id string as a value object usable as client input or
 * output. Its equals and hashCode both read only that field, so the id alone decides identity.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSharedAccessInvitationsRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetSharedAccessInvitationsRequest");
    private String encryptedCustomerId_;
    
    @Override
    public boolean equals(final Object other)
    {
        // The instanceof test returns false for null and for unrelated types, so no separate null
        // check is needed; a subclass instance also passes it.
        if(!(other instanceof GetSharedAccessInvitationsRequest))
        {
            return false;
        }
        GetSharedAccessInvitationsRequest that = (GetSharedAccessInvitationsRequest)other;
        
        return Helper.equals(this.encryptedCustomerId_, that.encryptedCustomerId_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetSharedAccessInvitationsRequest.classNameHashCode,
                this.encryptedCustomerId_);
    }
    
    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId_;
    }
    
    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId_ = encryptedCustomerId;
    }
}
