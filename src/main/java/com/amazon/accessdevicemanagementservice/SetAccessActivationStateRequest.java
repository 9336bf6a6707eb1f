package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * This class has the attributes which are used to invoke the setAccessActivationState call.
 */
public class SetAccessActivationStateRequest implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.SetAccessActivationStateRequest");

    /**
     * The accessPointId of the access point.
     */
    private String accessPointId;

    /**
     * A new value of the access point activation state.
     */
    private Boolean enable;

    /**
     * The encrypted ID of the customer making the request.
     */
    private String encryptedCustomerId;

    /**
     * The marketplace Id of the customer making the request.
     */
    private String marketplaceId;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public SetAccessActivationStateRequest()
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
        if (!(other instanceof SetAccessActivationStateRequest))
        {
            return false;
        }
        final SetAccessActivationStateRequest real = (SetAccessActivationStateRequest) other;
        // All four fields decide equality, so a request to enable and one to disable the same
        // access point are not equal.
        return (
                    Helper.equals(this.accessPointId, real.accessPointId) &&
                    Helper.equals(this.enable, real.enable) &&
                    Helper.equals(this.encryptedCustomerId, real.encryptedCustomerId) &&
                    Helper.equals(this.marketplaceId, real.marketplaceId)
                );
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // This has to hash the same four fields as equals. Changing one after the request is
        // stored in a hashed collection leaves it under its old hash.
        return Helper.hash(SetAccessActivationStateRequest.classNameHashCode, this.accessPointId, this.enable, this.encryptedCustomerId, this.marketplaceId);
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
     * Returns the encrypted ID of the customer making the request.
     * @return Returns the encryptedCustomerId.
     */
    public String getEncryptedCustomerId()
    {
        return (this.encryptedCustomerId);
    }

    /**
     * Returns the marketplace Id of the customer making the request.
     * @return Returns the marketplaceId.
     */
    public String getMarketplaceId()
    {
        return (this.marketplaceId);
    }

    /**
     * Returns a new value of the access point activation state.
     * @return Returns the enable.
     */
    public Boolean isEnable()
    {
        // This is null when never set, which is neither enable nor disable. Unboxing it into a
        // boolean then throws NullPointerException.
        return (this.enable);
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
     * Sets a new value of the access point activation state.
     * @param inEnable The enable to set.
     */
    public void setEnable(final Boolean inEnable)
    {
        // Accepts null, which leaves the activation state unset in this request.
        this.enable = inEnable;
    }

    /**
     * Sets the encrypted ID of the customer making the request.
     * @param inEncryptedCustomerId The encryptedCustomerId to set.
     */
    public void setEncryptedCustomerId(final String inEncryptedCustomerId)
    {
        this.encryptedCustomerId = inEncryptedCustomerId;
    }

    /**
     * Sets the marketplace Id of the customer making the request.
     * @param inMarketplaceId The marketplaceId to set.
     */
    public void setMarketplaceId(final String inMarketplaceId)
    {
        this.marketplaceId = inMarketplaceId;
    }
}
