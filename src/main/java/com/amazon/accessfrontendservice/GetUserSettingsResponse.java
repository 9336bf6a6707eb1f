/*
 * Wraps one string-to-string map of property values as a value object usable as client input or
 * output. Equality and hashing read only that map.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class GetUserSettingsResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetUserSettingsResponse");
    private Map<String, String> propertyValues_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetUserSettingsResponse))
        {
            return false;
        }
        GetUserSettingsResponse that = (GetUserSettingsResponse)other;
        
        return Helper.equals(this.propertyValues_, that.propertyValues_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetUserSettingsResponse.classNameHashCode,
                this.propertyValues_);
    }
    
    public Map<String, String> getPropertyValues()
    {
        return propertyValues_;
    }
    
    public void setPropertyValues(final Map<String, String> propertyValues)
    {
        // Keeps the caller's map reference, so mutating it later changes this object's equals and
        // hashCode results.
        this.propertyValues_ = propertyValues;
    }
}
