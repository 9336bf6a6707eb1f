/*
 * Request bean for a device status check with four string fields: API version, checkMethod,
 * deviceId and encryptedCustomerId. Setters only assign, so a caller may leave any field null.
 * Nothing here checks checkMethod against a set of allowed values. The four fields together define
 * equality and the hash.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDeviceStatusRequest implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDeviceStatusRequest");

    private String apiVersion;
    private String checkMethod;
    private String deviceId;
    private String encryptedCustomerId;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetDeviceStatusRequest))
        {
            return false;
        }
        GetDeviceStatusRequest other = (GetDeviceStatusRequest)obj;
        // Short-circuits on the first differing field, checking apiVersion, checkMethod, deviceId
        // and encryptedCustomerId in that order.
        return Helper.equals(apiVersion, other.apiVersion) &&
               Helper.equals(checkMethod, other.checkMethod) &&
               Helper.equals(deviceId, other.deviceId) &&
               Helper.equals(encryptedCustomerId, other.encryptedCustomerId);
    }

    @Override
    public int hashCode()
    {
        // Every field compared in equals must also appear here; changing the order alters the hash
        // value but does not break consistency with equals.
        return Helper.hash(classNameHashCode, apiVersion, checkMethod, deviceId, encryptedCustomerId);
    }


    public String getApiVersion() {
        return apiVersion;
    }


    public String getCheckMethod() {
        return checkMethod;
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


    public void setCheckMethod(String checkMethod) {
        this.checkMethod = checkMethod;
    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
