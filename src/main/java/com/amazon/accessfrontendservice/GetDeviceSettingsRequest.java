/*
 * Request bean naming a device by deviceId, together with the API version and encryptedCustomerId,
 * for a settings lookup. Equality is value-based over the three strings. hashCode folds the same
 * three into a seed taken from the class name, which keeps the two methods consistent.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDeviceSettingsRequest implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDeviceSettingsRequest");

    private String apiVersion;
    private String deviceId;
    private String encryptedCustomerId;

    @Override
    public boolean equals(Object obj)
    {
        // Subclasses also pass this instanceof test, so a subclass instance can compare equal to a
        // plain one that has the same fields.
        if (!(obj instanceof GetDeviceSettingsRequest))
        {
            return false;
        }
        GetDeviceSettingsRequest other = (GetDeviceSettingsRequest)obj;
        return Helper.equals(apiVersion, other.apiVersion) &&
               Helper.equals(deviceId, other.deviceId) &&
               Helper.equals(encryptedCustomerId, other.encryptedCustomerId);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, apiVersion, deviceId, encryptedCustomerId);
    }


    public String getApiVersion() {
        return apiVersion;
    }


    public String getDeviceId() {
        return deviceId;
    }


    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }


    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }


    /**
     * No check is made on the value; a null or empty id is stored as given.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
