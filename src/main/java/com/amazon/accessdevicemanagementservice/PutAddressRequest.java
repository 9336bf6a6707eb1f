package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * This class has the attributes required for a putAddress request to add or update an access point address.
 */
public class PutAddressRequest implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.PutAddressRequest");

    /**
     * Object holding address data.
     */
    private AddressInfo addressInfo;

    /**
     * The encrypted ID of the customer making the request.
     */
    private String encryptedCustomerId;

    /**
     * The marketplace id for the customer's primary marketplace.
     */
    private String marketplaceId;

    /**
     * The number of suggestions to be returned.
     */
    private Integer numberOfSuggestions;

    /**
     * Parameter to indicate if address validation needs to be skipped.
     */
    private Boolean skipValidation;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public PutAddressRequest()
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
        if (!(other instanceof PutAddressRequest))
        {
            return false;
        }
        final PutAddressRequest real = (PutAddressRequest) other;
        // All five fields decide equality, so this list and the one in hashCode have to stay the
        // same.
        return (
                    Helper.equals(this.addressInfo, real.addressInfo) &&
                    Helper.equals(this.encryptedCustomerId, real.encryptedCustomerId) &&
                    Helper.equals(this.marketplaceId, real.marketplaceId) &&
                    Helper.equals(this.numberOfSuggestions, real.numberOfSuggestions) &&
                    Helper.equals(this.skipValidation, real.skipValidation)
                );
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // Every field here can be changed later, so a request changed after it is stored in a
        // hashed collection is no longer found under its new hash.
        return Helper.hash(PutAddressRequest.classNameHashCode, this.addressInfo, this.encryptedCustomerId, this.marketplaceId, this.numberOfSuggestions, this.skipValidation);
    }

    /**
     * Returns the object holding address data.
     * @return Returns the addressInfo.
     */
    public AddressInfo getAddressInfo()
    {
        return (this.addressInfo);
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
     * Returns the marketplace id for the customer's primary marketplace.
     * @return Returns the marketplaceId.
     */
    public String getMarketplaceId()
    {
        return (this.marketplaceId);
    }

    /**
     * Returns the number of suggestions to be returned.
     * @return Returns the numberOfSuggestions.
     */
    public Integer getNumberOfSuggestions()
    {
        // This is null when never set, and unboxing it into an int then throws
        // NullPointerException.
        return (this.numberOfSuggestions);
    }

    /**
     * Returns the parameter to indicate if address validation needs to be skipped.
     * @return Returns the skipValidation.
     */
    public Boolean isSkipValidation()
    {
        // This is null when never set, which is not the same as false. Unboxing it into a boolean
        // then throws NullPointerException.
        return (this.skipValidation);
    }

    /**
     * Sets the object holding address data.
     * @param inAddressInfo The addressInfo to set.
     */
    public void setAddressInfo(final AddressInfo inAddressInfo)
    {
        // Keeps the caller's object by reference. Equality here depends on how AddressInfo
        // compares.
        this.addressInfo = inAddressInfo;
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
     * Sets the marketplace id for the customer's primary marketplace.
     * @param inMarketplaceId The marketplaceId to set.
     */
    public void setMarketplaceId(final String inMarketplaceId)
    {
        this.marketplaceId = inMarketplaceId;
    }

    /**
     * Sets the number of suggestions to be returned.
     * @param inNumberOfSuggestions The numberOfSuggestions to set.
     */
    public void setNumberOfSuggestions(final Integer inNumberOfSuggestions)
    {
        this.numberOfSuggestions = inNumberOfSuggestions;
    }

    /**
     * Sets the parameter to indicate if address validation needs to be skipped.
     * @param inSkipValidation The skipValidation to set.
     */
    public void setSkipValidation(final Boolean inSkipValidation)
    {
        this.skipValidation = inSkipValidation;
    }
}
