/*
 * Empty response type for a device delete: it has no fields, so every instance is interchangeable.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteDeviceResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeleteDeviceResponse");

    public boolean equals(Object obj) {
        // With no fields to compare, any two instances are equal, and hashCode depends only on the
        // class-name constant, so all instances share one hash.
        if (obj instanceof DeleteDeviceResponse) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode);
    }
}
