/*
 * Names the access point and the encrypted customer whose access activation state is asked for, as
 * a mutable pair of strings. Both fields start null. equals compares them through Helper, and
 * hashCode passes the same two fields plus the class-name hash to Helper.hash.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAccessActivationStateRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetAccessActivationStateRequest");
    private String accessPointId;
    private String encryptedCustomerId;

    public boolean equals(Object obj)
    {
        // equals(null) returns false here because null fails any instanceof test.
        if (!(obj instanceof GetAccessActivationStateRequest))
        {
            return false;
        }
        GetAccessActivationStateRequest getAccessActivationStateRequest = (GetAccessActivationStateRequest)obj;
        // Both strings must match for true; the && stops at the access point id if that already
        // differs.
        return Helper.equals(this.accessPointId, getAccessActivationStateRequest.accessPointId) && Helper.equals(this.encryptedCustomerId, getAccessActivationStateRequest.encryptedCustomerId);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId);
    }

    public String getAccessPointId()
    {
        return accessPointId;
    }

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    public void setAccessPointId(String accessPointId)
    {
        this.accessPointId = accessPointId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }

}
