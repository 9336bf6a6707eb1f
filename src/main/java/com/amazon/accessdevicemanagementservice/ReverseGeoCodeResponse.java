package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * This class has the attributes which are returned as a response to a reverseGeoCode request.
 */
public class ReverseGeoCodeResponse implements ClientOutput, ClientInput
{
    /**
     * JAVA HELPER: Computed hash code for class name. (Not Modifiable)
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.ReverseGeoCodeResponse");

    /**
     * AddressInfo object which represents the postal address according to the input geocode.
     */
    private AddressInfo addressInfo;

    /**
     * JAVA HELPER: Default constructor. (Not Modifiable)
     */
    public ReverseGeoCodeResponse()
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
        if (!(other instanceof ReverseGeoCodeResponse))
        {
            return false;
        }
        final ReverseGeoCodeResponse real = (ReverseGeoCodeResponse) other;
        // Equality rests on the address object alone, so it depends on how AddressInfo compares.
        return (Helper.equals(this.addressInfo, real.addressInfo));
    }

    /**
     * JAVA HELPER: HashCode routine (frequently not modifiable).
     */
    @Override
    public int hashCode()
    {
        return Helper.hash(ReverseGeoCodeResponse.classNameHashCode, this.addressInfo);
    }

    /**
     * Returns the AddressInfo object which represents the postal address according to the input geocode.
     * @return Returns the addressInfo.
     */
    public AddressInfo getAddressInfo()
    {
        // Returns the held object itself, so edits made through it change this response's equality
        // and hash.
        return (this.addressInfo);
    }

    /**
     * Sets the AddressInfo object which represents the postal address according to the input geocode.
     * @param inAddressInfo The addressInfo to set.
     */
    public void setAddressInfo(final AddressInfo inAddressInfo)
    {
        this.addressInfo = inAddressInfo;
    }
}
