/*
 * Bundles four request fields: API version, a set of device ids, encrypted customer id, and a map
 * from string keys to string lists. equals compares all four in declaration order and hashCode
 * hashes the same four, keeping them consistent. Fields start null and setters store the caller's
 * references, so later edits to the set or map change this request's equality and hash.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetVendorAccountStatusRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetVendorAccountStatusRequest");
    private String apiVersion_;
    /**
     * A Set, so duplicate device ids collapse to one entry; for example, adding the same id twice
     * leaves a single element.
     */
    private Set<String> deviceIdSet_;
    private String encryptedCustomerId_;
    private Map<String, List<String>> queryMap_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetVendorAccountStatusRequest))
        {
            return false;
        }
        GetVendorAccountStatusRequest that = (GetVendorAccountStatusRequest)other;
        
        // Short-circuits on the first mismatch, so a differing apiVersion_ skips the set, id and
        // map comparisons.
        return Helper.equals(this.apiVersion_, that.apiVersion_) && Helper.equals(this.deviceIdSet_, that.deviceIdSet_) && Helper.equals(this.encryptedCustomerId_, that.encryptedCustomerId_) && Helper.equals(this.queryMap_, that.queryMap_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetVendorAccountStatusRequest.classNameHashCode,
                this.apiVersion_, this.deviceIdSet_, this.encryptedCustomerId_, this.queryMap_);
    }
    
    public String getApiVersion()
    {
        return apiVersion_;
    }
    
    public Set<String> getDeviceIdSet()
    {
        return deviceIdSet_;
    }
    
    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId_;
    }
    
    public Map<String, List<String>> getQueryMap()
    {
        return queryMap_;
    }
    
    public void setApiVersion(final String apiVersion)
    {
        this.apiVersion_ = apiVersion;
    }
    
    public void setDeviceIdSet(final Set<String> deviceIdSet)
    {
        this.deviceIdSet_ = deviceIdSet;
    }
    
    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId_ = encryptedCustomerId;
    }
    
    public void setQueryMap(final Map<String, List<String>> queryMap)
    {
        // Stores the caller's map reference; mutating the map or its inner lists later changes
        // equals and hashCode results.
        this.queryMap_ = queryMap;
    }
}
