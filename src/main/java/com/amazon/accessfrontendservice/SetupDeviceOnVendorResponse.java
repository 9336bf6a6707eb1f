/*
 * Wraps the single result of a vendor setup call: a string-to-string map of vendor data. equals
 * and hashCode depend only on that map, the hash seeded with the class-name hash. Equality
 * therefore rests on vendorData alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class SetupDeviceOnVendorResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.SetupDeviceOnVendorResponse");

    public SetupDeviceOnVendorResponse()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof SetupDeviceOnVendorResponse))
        {
            return false;
        }

        SetupDeviceOnVendorResponse rhs =
            (SetupDeviceOnVendorResponse) (o);

        return
            Helper.equals(this.vendorData, rhs.vendorData);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode,
            vendorData);
    }

    private Map<String, String> vendorData;

    public Map<String, String> getVendorData()
    {
        return vendorData;
    }

    /**
     * The map reference is stored as given, not copied, so the caller and this response share one
     * map. Null is accepted.
     */
    public void setVendorData(final Map<String, String> vendorData)
    {
        this.vendorData = vendorData;
    }


}
