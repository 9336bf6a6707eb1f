package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * This class has the attributes which are used to invoke the setDNE API.
 */
public class SetDNERequest implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.SetDNERequest");

    /**
     * The id of the access point.
     */
    private String accessPointId;

    /**
     * The value of the DNE setting to set.
     */
    private DNESetting dneSetting;

    /**
     * The encrypted ID of the customer associated with the device.
     */
    private String encryptedCustomerId;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public SetDNERequest()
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
        if (!(other instanceof SetDNERequest))
        {
            return false;
        }
        final SetDNERequest real = (SetDNERequest) other;
        // All three fields decide equality, so the comparison of the setting depends on how
        // DNESetting compares.
        return (
                    Helper.equals(this.accessPointId, real.accessPointId) &&
                    Helper.equals(this.dneSetting, real.dneSetting) &&
                    Helper.equals(this.encryptedCustomerId, real.encryptedCustomerId)
                );
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // This has to hash the same three fields as equals. Changing one after the request is
        // stored in a hashed collection leaves it under its old hash.
        return Helper.hash(SetDNERequest.classNameHashCode, this.accessPointId, this.dneSetting, this.encryptedCustomerId);
    }

    /**
     * Returns the id of the access point.
     * @return Returns the accessPointId.
     */
    public String getAccessPointId()
    {
        return (this.accessPointId);
    }

    /**
     * Returns the value of the DNE setting to set.
     * @return Returns the dneSetting.
     */
    public DNESetting getDneSetting()
    {
        // Returns the held setting object itself, not a copy.
        return (this.dneSetting);
    }

    /**
     * Returns the encrypted ID of the customer associated with the device.
     * @return Returns the encryptedCustomerId.
     */
    public String getEncryptedCustomerId()
    {
        return (this.encryptedCustomerId);
    }

    /**
     * Sets the id of the access point.
     * @param inAccessPointId The accessPointId to set.
     */
    public void setAccessPointId(final String inAccessPointId)
    {
        this.accessPointId = inAccessPointId;
    }

    /**
     * Sets the value of the DNE setting to set.
     * @param inDneSetting The dneSetting to set.
     */
    public void setDneSetting(final DNESetting inDneSetting)
    {
        this.dneSetting = inDneSetting;
    }

    /**
     * Sets the encrypted ID of the customer associated with the device.
     * @param inEncryptedCustomerId The encryptedCustomerId to set.
     */
    public void setEncryptedCustomerId(final String inEncryptedCustomerId)
    {
        this.encryptedCustomerId = inEncryptedCustomerId;
    }
}
