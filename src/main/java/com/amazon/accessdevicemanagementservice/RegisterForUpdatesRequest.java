package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/**
 * This class has the attributes which carry information to register an access point.
 */
public class RegisterForUpdatesRequest implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.RegisterForUpdatesRequest");

    /**
     * The type of access point causing the event.
     */
    private String accessPointType;

    /**
     * The type of interaction (such as delivery) that generated the event.
     */
    private String accessType;

    /**
     * The addressId id of the location associated with the access point.
     */
    private String addressId;

    /**
     * The encrypted customerId associated with the device.
     */
    private String customerId;

    /**
     * Information specific to an access point, such as manufacturer, device serial number and software version.
     */
    private Map<String, String> deviceAttributes;

    /**
     * The category classifying the type of the event capable of being registered.
     */
    private String eventCategory;

    /**
     * The marketplaceId with which the device is registered.
     */
    private String marketplaceId;

    /**
     * The ID of the device vendor.
     */
    private String vendorId;

    /**
     * The zip code associated with where the access point is located.
     */
    private String zipCode;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public RegisterForUpdatesRequest()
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
        if (!(other instanceof RegisterForUpdatesRequest))
        {
            return false;
        }
        final RegisterForUpdatesRequest real = (RegisterForUpdatesRequest) other;
        // All nine fields decide equality. A field added to the class needs to go here and into
        // hashCode together, or equal requests could hash differently.
        return (
                    Helper.equals(this.accessPointType, real.accessPointType) &&
                    Helper.equals(this.accessType, real.accessType) &&
                    Helper.equals(this.addressId, real.addressId) &&
                    Helper.equals(this.customerId, real.customerId) &&
                    Helper.equals(this.deviceAttributes, real.deviceAttributes) &&
                    Helper.equals(this.eventCategory, real.eventCategory) &&
                    Helper.equals(this.marketplaceId, real.marketplaceId) &&
                    Helper.equals(this.vendorId, real.vendorId) &&
                    Helper.equals(this.zipCode, real.zipCode)
                );
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // The class-name hash goes in first, then the same nine fields as equals. Changing any
        // field after the request is put in a hashed collection leaves it under its old hash.
        return Helper.hash(RegisterForUpdatesRequest.classNameHashCode, this.accessPointType, this.accessType, this.addressId, this.customerId, this.deviceAttributes, this.eventCategory, this.marketplaceId, this.vendorId, this.zipCode);
    }

    /**
     * Returns the type of access point causing the event.
     * @return Returns the accessPointType.
     */
    public String getAccessPointType()
    {
        return (this.accessPointType);
    }

    /**
     * Returns the type of interaction (such as delivery) that generated the event.
     * @return Returns the accessType.
     */
    public String getAccessType()
    {
        return (this.accessType);
    }

    /**
     * Returns the addressId id of the location associated with the access point.
     * @return Returns the addressId.
     */
    public String getAddressId()
    {
        return (this.addressId);
    }

    /**
     * Returns the encrypted customerId associated with the device.
     * @return Returns the customerId.
     */
    public String getCustomerId()
    {
        return (this.customerId);
    }

    /**
     * Returns the information specific to an access point, such as manufacturer, device serial number and software version.
     * @return Returns the deviceAttributes.
     */
    public Map<String, String> getDeviceAttributes()
    {
        // Returns the map held by this request, not a copy, so edits made through it change this
        // request's equality and hash.
        return (this.deviceAttributes);
    }

    /**
     * Returns the category classifying the type of the event capable of being registered.
     * @return Returns the eventCategory.
     */
    public String getEventCategory()
    {
        return (this.eventCategory);
    }

    /**
     * Returns the marketplaceId with which the device is registered.
     * @return Returns the marketplaceId.
     */
    public String getMarketplaceId()
    {
        return (this.marketplaceId);
    }

    /**
     * Returns the ID of the device vendor.
     * @return Returns the vendorId.
     */
    public String getVendorId()
    {
        return (this.vendorId);
    }

    /**
     * Returns the zip code associated with where the access point is located.
     * @return Returns the zipCode.
     */
    public String getZipCode()
    {
        return (this.zipCode);
    }

    /**
     * Sets the type of access point causing the event.
     * @param inAccessPointType The accessPointType to set.
     */
    public void setAccessPointType(final String inAccessPointType)
    {
        this.accessPointType = inAccessPointType;
    }

    /**
     * Sets the type of interaction (such as delivery) that generated the event.
     * @param inAccessType The accessType to set.
     */
    public void setAccessType(final String inAccessType)
    {
        this.accessType = inAccessType;
    }

    /**
     * Sets the addressId id of the location associated with the access point.
     * @param inAddressId The addressId to set.
     */
    public void setAddressId(final String inAddressId)
    {
        this.addressId = inAddressId;
    }

    /**
     * Sets the encrypted customerId associated with the device.
     * @param inCustomerId The customerId to set.
     */
    public void setCustomerId(final String inCustomerId)
    {
        this.customerId = inCustomerId;
    }

    /**
     * Sets the information specific to an access point, such as manufacturer, device serial number and software version.
     * @param inDeviceAttributes The deviceAttributes to set.
     */
    public void setDeviceAttributes(final Map<String, String> inDeviceAttributes)
    {
        // Keeps the caller's map by reference, so later edits by the caller show up in this
        // request.
        this.deviceAttributes = inDeviceAttributes;
    }

    /**
     * Sets the category classifying the type of the event capable of being registered.
     * @param inEventCategory The eventCategory to set.
     */
    public void setEventCategory(final String inEventCategory)
    {
        this.eventCategory = inEventCategory;
    }

    /**
     * Sets the marketplaceId with which the device is registered.
     * @param inMarketplaceId The marketplaceId to set.
     */
    public void setMarketplaceId(final String inMarketplaceId)
    {
        this.marketplaceId = inMarketplaceId;
    }

    /**
     * Sets the ID of the device vendor.
     * @param inVendorId The vendorId to set.
     */
    public void setVendorId(final String inVendorId)
    {
        this.vendorId = inVendorId;
    }

    /**
     * Sets the zip code associated with where the access point is located.
     * @param inZipCode The zipCode to set.
     */
    public void setZipCode(final String inZipCode)
    {
        this.zipCode = inZipCode;
    }
}
