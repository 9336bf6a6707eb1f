/*
 * Holds the access point id, API version and encryptedCustomerId for a device-info list lookup, as
 * a mutable bean that implements both ClientInput and ClientOutput. Each field starts null and
 * changes only through its setter. equals and hashCode read all three fields, so two requests
 * built with the same values compare equal and hash alike.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetDeviceInfoListByAccessPointIdRequest implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetDeviceInfoListByAccessPointIdRequest");

    private String accessPointId;
    private String apiVersion;
    private String encryptedCustomerId;

    @Override
    public boolean equals(Object obj)
    {
        // instanceof rejects null and unrelated types here, so the cast below cannot fail.
        if (!(obj instanceof GetDeviceInfoListByAccessPointIdRequest))
        {
            return false;
        }
        GetDeviceInfoListByAccessPointIdRequest other = (GetDeviceInfoListByAccessPointIdRequest)obj;
        return Helper.equals(accessPointId, other.accessPointId) &&
               Helper.equals(apiVersion, other.apiVersion) &&
               Helper.equals(encryptedCustomerId, other.encryptedCustomerId);
    }

    @Override
    public int hashCode()
    {
        // The class-name seed goes first, then the fields that equals compares; any field added to
        // the class must be added here and in equals together, or equal objects could hash
        // differently.
        return Helper.hash(classNameHashCode, accessPointId, apiVersion, encryptedCustomerId);
    }


    public String getAccessPointId() {
        return accessPointId;
    }


    public String getApiVersion() {
        return apiVersion;
    }


    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }


    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }


    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }


    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
