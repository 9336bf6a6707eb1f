/*
 * Returns one AddressInfo for an address-id lookup, as a mutable bean whose equality and hash
 * depend only on that object and a seed hashed from the class name.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAddressByAddressIdResponse implements ClientOutput, ClientInput {

    // instance fields
    private AddressInfo addressInfo;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAddressByAddressIdResponse");

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof GetAddressByAddressIdResponse)) {
            return false;
        }

        GetAddressByAddressIdResponse o = (GetAddressByAddressIdResponse) other;

        return Helper.equals(addressInfo, o.addressInfo);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, addressInfo);
    }


    public AddressInfo getAddressInfo() { return addressInfo; }

    /**
     * The AddressInfo is stored as given, not copied, so changes to it reach this response.
     */
    public void setAddressInfo(AddressInfo val) { addressInfo = val; }
}
