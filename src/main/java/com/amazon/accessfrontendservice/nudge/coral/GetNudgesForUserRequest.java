/*
 * Request body for fetching the nudges of one customer. It carries only the customer id, and
 * equality and hashing depend on that id alone.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetNudgesForUserRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.GetNudgesForUserRequest");

    // Coral fields.
    private String customerId;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof GetNudgesForUserRequest)) {
            return false;
        }
        GetNudgesForUserRequest o = (GetNudgesForUserRequest) other;
        // Two separate request objects that both hold customerId "c1" compare equal.
        return Helper.equals(customerId, o.customerId);
    }

    @Override // Object
    public int hashCode() {
        // The class constant is mixed in, so the hash depends on the type as well as on the id.
        return Helper.hash(classNameHashCode, customerId);
    }

    //
    // Getters and setters for Coral fields.
    //

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
