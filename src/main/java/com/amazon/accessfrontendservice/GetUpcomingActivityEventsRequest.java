/*
 * Holds an access point id and an encrypted customer id as a two-field value object implementing
 * ClientInput and ClientOutput. equals and hashCode both cover exactly these two strings, so
 * requests with the same pair compare equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUpcomingActivityEventsRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetUpcomingActivityEventsRequest");
    private String accessPointId_;
    private String encryptedCustomerId_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetUpcomingActivityEventsRequest))
        {
            return false;
        }
        GetUpcomingActivityEventsRequest that = (GetUpcomingActivityEventsRequest)other;
        
        // Both ids must match; if accessPointId_ differs, the customer id is not compared at all
        // because && short-circuits.
        return Helper.equals(this.accessPointId_, that.accessPointId_) && Helper.equals(this.encryptedCustomerId_, that.encryptedCustomerId_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetUpcomingActivityEventsRequest.classNameHashCode,
                this.accessPointId_, this.encryptedCustomerId_);
    }
    
    public String getAccessPointId()
    {
        return accessPointId_;
    }
    
    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId_;
    }
    
    public void setAccessPointId(final String accessPointId)
    {
        // Stores the reference as given; the field stays null until this setter is called.
        this.accessPointId_ = accessPointId;
    }
    
    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId_ = encryptedCustomerId;
    }
}
