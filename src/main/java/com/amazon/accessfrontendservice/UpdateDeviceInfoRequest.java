/*
 * Carries a device update: the device id and new name, the API version, the encrypted customer id,
 * and a string-to-string map of vendor-specific device data. Fields start null and are filled only
 * by the setters. equals and hashCode both cover all five fields, the hash seeded with the
 * class-name hash. Two requests equal in every field, including the vendor map, therefore compare
 * equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class UpdateDeviceInfoRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.UpdateDeviceInfoRequest");

    public UpdateDeviceInfoRequest()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof UpdateDeviceInfoRequest))
        {
            return false;
        }

        UpdateDeviceInfoRequest rhs =
            (UpdateDeviceInfoRequest) (o);

        // Comparison stops at the first differing field. deviceId and deviceName are separate
        // fields, so a rename with the same id still gives a different request.
        return
            Helper.equals(this.apiVersion, rhs.apiVersion)
                && 
            Helper.equals(this.deviceId, rhs.deviceId)
                && 
            Helper.equals(this.deviceName, rhs.deviceName)
                && 
            Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId)
                && 
            Helper.equals(this.vendorDeviceData, rhs.vendorDeviceData);
    }

    @Override
    public int hashCode()
    {
        // Same five fields as equals, in the same order. Keep the two in step.
        return Helper.hash(classNameHashCode,
            apiVersion, deviceId, deviceName, encryptedCustomerId, vendorDeviceData);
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

    private String deviceId;

    public String getDeviceId()
    {
        return deviceId;
    }

    public void setDeviceId(final String deviceId)
    {
        this.deviceId = deviceId;
    }

    private String deviceName;

    public String getDeviceName()
    {
        return deviceName;
    }

    public void setDeviceName(final String deviceName)
    {
        this.deviceName = deviceName;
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
     * Vendor-specific key/value pairs. The map is stored and returned by reference without
     * copying, and null is accepted.
     */
    private Map<String, String> vendorDeviceData;

    public Map<String, String> getVendorDeviceData()
    {
        return vendorDeviceData;
    }

    public void setVendorDeviceData(final Map<String, String> vendorDeviceData)
    {
        this.vendorDeviceData = vendorDeviceData;
    }


}
