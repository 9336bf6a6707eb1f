/*
 * Holds the answer to the secondary-owner address query as a map from customer id string to that
 * customer's list of AddressInfo. Equality and hashing cover only that map plus a per-class seed
 * taken from the class name.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class GetAddressInfoListForSecondaryOwnersResponse implements ClientOutput, ClientInput {

    // instance fields
    private Map<String, List<AddressInfo>> customerIdToAddressInfoListMap;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAddressInfoListForSecondaryOwnersResponse");

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof GetAddressInfoListForSecondaryOwnersResponse)) {
            return false;
        }

        GetAddressInfoListForSecondaryOwnersResponse o = (GetAddressInfoListForSecondaryOwnersResponse) other;

        return Helper.equals(customerIdToAddressInfoListMap, o.customerIdToAddressInfoListMap);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, customerIdToAddressInfoListMap);
    }


    public Map<String, List<AddressInfo>> getCustomerIdToAddressInfoListMap() { return customerIdToAddressInfoListMap; }

    /**
     * The map and its inner lists are kept by reference. Changing either after this call changes
     * what equals and hashCode see.
     */
    public void setCustomerIdToAddressInfoListMap(Map<String, List<AddressInfo>> val) { customerIdToAddressInfoListMap = val; }
}
