/*
 * Returns customer profile data as a map of string keys to string values. It is a mutable bean
 * whose equals and hashCode depend only on that map and a seed hashed from the class name.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class GetAllCustomerProfileResponse implements ClientOutput, ClientInput {

    // instance fields
    private Map<String, String> customerProfileMap;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAllCustomerProfileResponse");

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof GetAllCustomerProfileResponse)) {
            return false;
        }

        GetAllCustomerProfileResponse o = (GetAllCustomerProfileResponse) other;

        return Helper.equals(customerProfileMap, o.customerProfileMap);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, customerProfileMap);
    }


    public Map<String, String> getCustomerProfileMap() { return customerProfileMap; }

    /**
     * The map is stored by reference, so putting or removing entries afterwards changes this
     * response's equality and hash.
     */
    public void setCustomerProfileMap(Map<String, String> val) { customerProfileMap = val; }
}
