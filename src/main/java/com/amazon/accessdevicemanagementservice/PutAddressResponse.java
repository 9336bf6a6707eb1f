package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

/**
 * This class has the attributes which are returned in response to a putAddress call.
 */
public class PutAddressResponse implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.PutAddressResponse");

    /**
     * List of modifications made to the original addressInfo object.
     */
    private List<Map<String, String>> addressChanges;

    /**
     * The ID of the address in the known address list.
     */
    private String addressId;

    /**
     * List of AddressInfo objects with suggestions for invalid addresses.
     */
    private List<AddressInfo> addressSuggestions;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public PutAddressResponse()
    {
    }

    /**
     * JAVA HELPER: Equals routine (frequently not modifiable).
     */
    @Override
    public boolean equals(final Object other)
    {
        // A null argument fails the instanceof test and returns false. Subclass instances pass the
        // test.
        if (!(other instanceof PutAddressResponse))
        {
            return false;
        }
        final PutAddressResponse real = (PutAddressResponse) other;
        // All three fields decide equality, so hashCode has to use the same three.
        return (
                    Helper.equals(this.addressChanges, real.addressChanges) &&
                    Helper.equals(this.addressId, real.addressId) &&
                    Helper.equals(this.addressSuggestions, real.addressSuggestions)
                );
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        // The lists are mutable and hashed, so changing one after this response is stored in a
        // hashed collection leaves it under its old hash.
        return Helper.hash(PutAddressResponse.classNameHashCode, this.addressChanges, this.addressId, this.addressSuggestions);
    }

    /**
     * Returns the list of modifications made to the original addressInfo object.
     * @return Returns the addressChanges.
     */
    public List<Map<String, String>> getAddressChanges()
    {
        // Returns the held list itself; edits to it or to its maps change this response.
        return (this.addressChanges);
    }

    /**
     * Returns the ID of the address in the known address list.
     * @return Returns the addressId.
     */
    public String getAddressId()
    {
        return (this.addressId);
    }

    /**
     * Returns the list of AddressInfo objects with suggestions for invalid addresses.
     * @return Returns the addressSuggestions.
     */
    public List<AddressInfo> getAddressSuggestions()
    {
        return (this.addressSuggestions);
    }

    /**
     * Sets the list of modifications made to the original addressInfo object.
     * @param inAddressChanges The addressChanges to set.
     */
    public void setAddressChanges(final List<Map<String, String>> inAddressChanges)
    {
        // Keeps the caller's list by reference, so no separate copy is made.
        this.addressChanges = inAddressChanges;
    }

    /**
     * Sets the ID of the address in the known address list.
     * @param inAddressId The addressId to set.
     */
    public void setAddressId(final String inAddressId)
    {
        this.addressId = inAddressId;
    }

    /**
     * Sets the list of AddressInfo objects with suggestions for invalid addresses.
     * @param inAddressSuggestions The addressSuggestions to set.
     */
    public void setAddressSuggestions(final List<AddressInfo> inAddressSuggestions)
    {
        this.addressSuggestions = inAddressSuggestions;
    }
}
