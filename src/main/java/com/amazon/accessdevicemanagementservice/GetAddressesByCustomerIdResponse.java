/*
 * Returns the addresses found for one customer as a list of AddressInfo. Equality and hashing are
 * based on that list and a seed hashed once from the class name.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAddressesByCustomerIdResponse implements ClientOutput, ClientInput {

    // instance fields
    private List<AddressInfo> addressInfoList;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdResponse");

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof GetAddressesByCustomerIdResponse)) {
            return false;
        }

        GetAddressesByCustomerIdResponse o = (GetAddressesByCustomerIdResponse) other;

        return Helper.equals(addressInfoList, o.addressInfoList);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, addressInfoList);
    }


    public List<AddressInfo> getAddressInfoList() { return addressInfoList; }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it alter this response
     * and its hash.
     */
    public void setAddressInfoList(List<AddressInfo> val) { addressInfoList = val; }
}
