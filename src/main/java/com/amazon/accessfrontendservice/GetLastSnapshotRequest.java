/*
 * Request bean naming a device and the encryptedCustomerId for fetching the latest snapshot. It
 * carries no API version, and both strings define equality and the hash.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetLastSnapshotRequest implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetLastSnapshotRequest");

    private String deviceId;
    private String encryptedCustomerId;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetLastSnapshotRequest))
        {
            return false;
        }
        GetLastSnapshotRequest other = (GetLastSnapshotRequest)obj;
        // deviceId is checked first, then encryptedCustomerId; evaluation stops at the first
        // mismatch.
        return Helper.equals(deviceId, other.deviceId) &&
               Helper.equals(encryptedCustomerId, other.encryptedCustomerId);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, deviceId, encryptedCustomerId);
    }


    public String getDeviceId() {
        return deviceId;
    }


    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }


    /**
     * Setters only assign, so the object can be reused for another device by calling this again;
     * its hash changes when that happens.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
