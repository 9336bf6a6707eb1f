/*
 * A request with no fields: every instance equals every other instance, and hashCode comes from
 * the class-name hash alone, so all instances share one hash value.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetServiceConfigurationsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetServiceConfigurationsRequest");

    public int hashCode() {
        return Helper.hash(classNameHashCode);
    }

    public boolean equals(Object obj) {
        // True for any instance of this type or a subclass, and false for null.
        return obj instanceof GetServiceConfigurationsRequest;
    }
}
