/*
 * Holds one string-to-string map as a plain value object that implements both ClientInput and
 * ClientOutput, so it can be passed where either is expected. Equality and hashing read only that
 * map, so two instances holding equal maps compare equal regardless of identity.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class GetServiceConfigurationsResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetServiceConfigurationsResponse");
    private Map<String, String> configurationMap_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetServiceConfigurationsResponse))
        {
            return false;
        }
        GetServiceConfigurationsResponse that = (GetServiceConfigurationsResponse)other;
        
        // The map is the only state, so it alone decides equality; it is null until
        // setConfigurationMap is called.
        return Helper.equals(this.configurationMap_, that.configurationMap_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetServiceConfigurationsResponse.classNameHashCode,
                this.configurationMap_);
    }
    
    public Map<String, String> getConfigurationMap()
    {
        return configurationMap_;
    }
    
    public void setConfigurationMap(final Map<String, String> configurationMap)
    {
        // Stores the caller's map reference as-is, so later edits to that map change this object's
        // equals and hashCode results.
        this.configurationMap_ = configurationMap;
    }
}
