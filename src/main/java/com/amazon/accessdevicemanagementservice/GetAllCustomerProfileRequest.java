/*
 * Carries no data. For equals and hashCode, the class itself is its whole identity.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAllCustomerProfileRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAllCustomerProfileRequest");

    @Override
    public int hashCode() {
        // The value is constant for the class, so all instances share one hash code, which matches
        // equals treating them all as equal.
        return Helper.hash(classNameHashCode);
    }

    @Override
    public boolean equals(final Object other) {
        if (! (other instanceof GetAllCustomerProfileRequest)) {
            return false;
        }

        // no fields, so any two instances are equal
        return true;
    }
}
