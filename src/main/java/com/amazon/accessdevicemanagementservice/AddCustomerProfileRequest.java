/*
 * Carries a single customer id as a request value. equals and hashCode both depend on that one
 * field alone, so two requests match exactly when Helper.equals says their ids match.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AddCustomerProfileRequest implements ClientOutput, ClientInput {
    private String customerId;

    /**
     * Per-class seed mixed with customerId in hashCode.
     */
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessdevicemanagementservice.AddCustomerProfileRequest");

    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof AddCustomerProfileRequest)) {
            return false;
        }

        AddCustomerProfileRequest other = (AddCustomerProfileRequest) obj;

        return Helper.equals(this.customerId, other.customerId);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.customerId);
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
