package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * This class has the attributes which capture the input to the requestDeviceActionPreCheck request.
 */
public class RequestDeviceActionPreCheckRequest implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.RequestDeviceActionPreCheckRequest");

    /**
     * The accessPointId of the access point.
     */
    private String accessPointId;

    /**
     * The encrypted ID of the customer in whose context the action is being requested.
     */
    private String encryptedCustomerId;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public RequestDeviceActionPreCheckRequest()
    {
    }

    /**
     * JAVA HELPER: Equals routine (frequently not modifiable).
     */
    @Override
    public boolean equals(final Object other)
    {
        // A null argument fails the instanceof test and returns false. Subclass instances pass the
        // test and can compare equal.
        if (!(other instanceof RequestDeviceActionPreCheckRequest))
        {
            return false;
        }
        final RequestDeviceActionPreCheckRequest real = (RequestDeviceActionPreCheckRequest) other;
        // Both fields decide equality, so two requests for the same access point but different
        // customers are not equal.
        return (
                    Helper.equals(this.accessPointId, real.accessPointId) &&
                    Helper.equals(this.encryptedCustomerId, real.encryptedCustomerId)
                );
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // This has to hash the same two fields as equals. Changing either field after the request
        // is stored in a hashed collection leaves it under its old hash.
        return Helper.hash(RequestDeviceActionPreCheckRequest.classNameHashCode, this.accessPointId, this.encryptedCustomerId);
    }

    /**
     * Returns the accessPointId of the access point.
     * @return Returns the accessPointId.
     */
    public String getAccessPointId()
    {
        return (this.accessPointId);
    }

    /**
     * Returns the encrypted ID of the customer in whose context the action is being requested.
     * @return Returns the encryptedCustomerId.
     */
    public String getEncryptedCustomerId()
    {
        return (this.encryptedCustomerId);
    }

    /**
     * Sets the accessPointId of the access point.
     * @param inAccessPointId The accessPointId to set.
     */
    public void setAccessPointId(final String inAccessPointId)
    {
        this.accessPointId = inAccessPointId;
    }

    /**
     * Sets the encrypted ID of the customer in whose context the action is being requested.
     * @param inEncryptedCustomerId The encryptedCustomerId to set.
     */
    public void setEncryptedCustomerId(final String inEncryptedCustomerId)
    {
        this.encryptedCustomerId = inEncryptedCustomerId;
    }
}
