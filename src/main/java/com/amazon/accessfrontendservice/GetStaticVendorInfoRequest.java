/*
 * Bundles five request fields: API version, detail level, a boxed flag, encrypted customer id, and
 * a map from string keys to string lists. equals compares all five through Helper.equals and
 * hashCode hashes the same five along with the class-name hash, so the two stay consistent. Each
 * field is null until its setter runs, and setters store references without copying.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class GetStaticVendorInfoRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetStaticVendorInfoRequest");
    private String apiVersion_;
    private String detailLevel_;
    /**
     * Boxed Boolean with three states: null when never set, true or false;
     * isEnableMultipleDeviceTypesPerVendor returns null in the first case, and unboxing that into
     * a primitive boolean throws NullPointerException.
     */
    private Boolean enableMultipleDeviceTypesPerVendor_;
    private String encryptedCustomerId_;
    private Map<String, List<String>> filter_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetStaticVendorInfoRequest))
        {
            return false;
        }
        GetStaticVendorInfoRequest that = (GetStaticVendorInfoRequest)other;
        
        // The && chain compares fields in declaration order and stops at the first mismatch, so a
        // differing apiVersion_ skips the remaining four comparisons.
        return Helper.equals(this.apiVersion_, that.apiVersion_) && Helper.equals(this.detailLevel_, that.detailLevel_) && Helper.equals(this.enableMultipleDeviceTypesPerVendor_, that.enableMultipleDeviceTypesPerVendor_) && Helper.equals(this.encryptedCustomerId_, that.encryptedCustomerId_) && Helper.equals(this.filter_, that.filter_);
    }
    
    @Override
    public int hashCode()
    {
        // The field list here matches the one in equals field for field; keep both lists in step
        // when adding or removing a field.
        return Helper.hash(
                GetStaticVendorInfoRequest.classNameHashCode,
                this.apiVersion_, this.detailLevel_, this.enableMultipleDeviceTypesPerVendor_, this.encryptedCustomerId_, this.filter_);
    }
    
    public String getApiVersion()
    {
        return apiVersion_;
    }
    
    public String getDetailLevel()
    {
        return detailLevel_;
    }
    
    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId_;
    }
    
    public Map<String, List<String>> getFilter()
    {
        return filter_;
    }
    
    public Boolean isEnableMultipleDeviceTypesPerVendor()
    {
        return enableMultipleDeviceTypesPerVendor_;
    }
    
    public void setApiVersion(final String apiVersion)
    {
        this.apiVersion_ = apiVersion;
    }
    
    public void setDetailLevel(final String detailLevel)
    {
        this.detailLevel_ = detailLevel;
    }
    
    public void setEnableMultipleDeviceTypesPerVendor(final Boolean enableMultipleDeviceTypesPerVendor)
    {
        this.enableMultipleDeviceTypesPerVendor_ = enableMultipleDeviceTypesPerVendor;
    }
    
    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId_ = encryptedCustomerId;
    }
    
    public void setFilter(final Map<String, List<String>> filter)
    {
        // Stores the caller's map reference, so mutating that map or its inner lists later alters
        // this request's equals and hashCode results.
        this.filter_ = filter;
    }
}
