/*
 * A response with no fields: every instance equals every other, and all share one hash derived
 * from the per-class seed.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class NotifyAddressDeletedResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.NotifyAddressDeletedResponse");

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NotifyAddressDeletedResponse)) {
            return false;
        }
        // With no state to compare, passing the type check alone means equal.
        return true;
    }
}
