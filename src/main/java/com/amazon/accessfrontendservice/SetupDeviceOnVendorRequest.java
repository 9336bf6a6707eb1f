/*
 * Carries the inputs for setting a device up with a vendor: API version, auth code, encrypted
 * customer id, vendor name and a string-to-string map of vendor data. Every field starts null and
 * is set through its own setter; nothing is checked or defaulted here. equals compares all five
 * fields, and hashCode hashes the same five after the class-name seed. A field added to one of the
 * two methods must therefore be added to the other.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class SetupDeviceOnVendorRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.SetupDeviceOnVendorRequest");

    public SetupDeviceOnVendorRequest()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof SetupDeviceOnVendorRequest))
        {
            return false;
        }

        SetupDeviceOnVendorRequest rhs =
            (SetupDeviceOnVendorRequest) (o);

        // The instanceof test above also rejects null, so rhs is never null here. The fields are
        // compared alphabetically and the && chain ends at the first one that differs.
        return
            Helper.equals(this.apiVersion, rhs.apiVersion)
                && 
            Helper.equals(this.authCode, rhs.authCode)
                && 
            Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId)
                && 
            Helper.equals(this.vendorData, rhs.vendorData)
                && 
            Helper.equals(this.vendorName, rhs.vendorName);
    }

    @Override
    public int hashCode()
    {
        // Same five fields as equals, seeded with classNameHashCode so the hash also depends on
        // the type.
        return Helper.hash(classNameHashCode,
            apiVersion, authCode, encryptedCustomerId, vendorData, vendorName);
    }

    private String apiVersion;

    public String getApiVersion()
    {
        return apiVersion;
    }

    public void setApiVersion(final String apiVersion)
    {
        this.apiVersion = apiVersion;
    }

    private String authCode;

    public String getAuthCode()
    {
        return authCode;
    }

    public void setAuthCode(final String authCode)
    {
        this.authCode = authCode;
    }

    private String encryptedCustomerId;

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    /**
     * Free-form key/value pairs. The setter keeps the caller's map reference rather than a copy,
     * so later changes to that map show through getVendorData.
     */
    private Map<String, String> vendorData;

    public Map<String, String> getVendorData()
    {
        return vendorData;
    }

    public void setVendorData(final Map<String, String> vendorData)
    {
        this.vendorData = vendorData;
    }

    private String vendorName;

    public String getVendorName()
    {
        return vendorName;
    }

    public void setVendorName(final String vendorName)
    {
        this.vendorName = vendorName;
    }


}
