/*
 * Wraps one nested structure, a map from string keys to lists of string-to-string maps, as a value
 * object usable as client input or output. Equality and hashing treat that whole structure as a
 * single field.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class GetStaticVendorInfoResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetStaticVendorInfoResponse");
    /**
     * Three levels deep: each key maps to a list, and each list element is a string-to-string map;
     * equals hands the whole structure to Helper.equals in one call.
     */
    private Map<String, List<Map<String, String>>> staticVendorInfo_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetStaticVendorInfoResponse))
        {
            return false;
        }
        GetStaticVendorInfoResponse that = (GetStaticVendorInfoResponse)other;
        
        return Helper.equals(this.staticVendorInfo_, that.staticVendorInfo_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetStaticVendorInfoResponse.classNameHashCode,
                this.staticVendorInfo_);
    }
    
    public Map<String, List<Map<String, String>>> getStaticVendorInfo()
    {
        return staticVendorInfo_;
    }
    
    public void setStaticVendorInfo(final Map<String, List<Map<String, String>>> staticVendorInfo)
    {
        // Keeps the caller's nested map by reference, so edits at any level afterwards change this
        // object's equality and hash.
        this.staticVendorInfo_ = staticVendorInfo;
    }
}
