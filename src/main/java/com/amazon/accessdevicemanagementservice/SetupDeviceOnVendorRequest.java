package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/**
 * This class has the attributes which capture the information to do a setupDeviceOnVendor interaction.
 */
public class SetupDeviceOnVendorRequest implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorRequest");

    /**
     * The encrypted ID of the customer making the request.
     */
    private String encryptedCustomerId;

    /**
     * Vendor specific data.
     */
    private Map<String, String> vendorData;

    /**
     * The vendor id which is typically the name of the vendor.
     */
    private String vendorName;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public SetupDeviceOnVendorRequest()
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
        if (!(other instanceof SetupDeviceOnVendorRequest))
        {
            return false;
        }
        final SetupDeviceOnVendorRequest real = (SetupDeviceOnVendorRequest) other;
        // All three fields decide equality, so two requests differing only in one vendor data
        // entry are not equal.
        return (
                    Helper.equals(this.encryptedCustomerId, real.encryptedCustomerId) &&
                    Helper.equals(this.vendorData, real.vendorData) &&
                    Helper.equals(this.vendorName, real.vendorName)
                );
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // This has to hash the same three fields as equals. The vendor map is mutable, so editing
        // it after storing the request in a hashed collection leaves the request under its old
        // hash.
        return Helper.hash(SetupDeviceOnVendorRequest.classNameHashCode, this.encryptedCustomerId, this.vendorData, this.vendorName);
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
     * Returns the vendor specific data.
     * @return Returns the vendorData.
     */
    public Map<String, String> getVendorData()
    {
        // Returns the map held by this request, not a copy, so edits made through it change this
        // request.
        return (this.vendorData);
    }

    /**
     * Returns the vendor id which is typically the name of the vendor.
     * @return Returns the vendorName.
     */
    public String getVendorName()
    {
        return (this.vendorName);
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
     * Sets the vendor specific data.
     * @param inVendorData The vendorData to set.
     */
    public void setVendorData(final Map<String, String> inVendorData)
    {
        // Keeps the caller's map by reference, so later edits by the caller show up in this
        // request.
        this.vendorData = inVendorData;
    }

    /**
     * Sets the vendor id which is typically the name of the vendor.
     * @param inVendorName The vendorName to set.
     */
    public void setVendorName(final String inVendorName)
    {
        this.vendorName = inVendorName;
    }
}
