/*
 * Identifies one access point by its id and the encrypted customer id, plus an optional flag
 * asking that capabilities be included, for a single access point lookup. The three fields are set
 * independently. equals and hashCode both cover all three, so two requests that differ only in the
 * flag are unequal.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessPointByAccessPointIdRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessPointByAccessPointIdRequest");
    private String accessPointId;
    private String encryptedCustomerId;
    /**
     * A nullable Boolean: null, true and false are three separate values that equals and hashCode
     * each pass to Helper.
     */
    private Boolean includeCapabilities;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetAccessPointByAccessPointIdRequest))
        {
            return false;
        }
        GetAccessPointByAccessPointIdRequest getAccessPointByAccessPointIdRequest = (GetAccessPointByAccessPointIdRequest)obj;
        return Helper.equals(this.accessPointId, getAccessPointByAccessPointIdRequest.accessPointId) && Helper.equals(this.encryptedCustomerId, getAccessPointByAccessPointIdRequest.encryptedCustomerId) && Helper.equals(this.includeCapabilities, getAccessPointByAccessPointIdRequest.includeCapabilities);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId, this.includeCapabilities);
    }

    public String getAccessPointId()
    {
        return accessPointId;
    }

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    /**
     * Returns the wrapper as stored; an unset flag is null, so test it before unboxing into a
     * boolean.
     */
    public Boolean isIncludeCapabilities()
    {
        return includeCapabilities;
    }

    public void setAccessPointId(String accessPointId)
    {
        this.accessPointId = accessPointId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setIncludeCapabilities(Boolean includeCapabilities)
    {
        this.includeCapabilities = includeCapabilities;
    }

}
