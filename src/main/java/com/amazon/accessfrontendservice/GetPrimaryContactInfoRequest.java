/*
 * Carries a list of customer id strings in a mutable object usable as ClientInput or ClientOutput.
 * The list reference is stored and returned unchanged. equals and hashCode depend only on that
 * list.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetPrimaryContactInfoRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetPrimaryContactInfoRequest");
    /**
     * Starts null. Later changes to the caller's list show through here because no copy is made.
     */
    private List<String> customerIds;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetPrimaryContactInfoRequest)) {
            return false;
        }
        GetPrimaryContactInfoRequest other = (GetPrimaryContactInfoRequest) o;
        if (!

                Helper.equals(this.customerIds, other.customerIds)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, customerIds);
    }

    public List<String> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(final List<String> customerIds) {
        this.customerIds = customerIds;
    }
}
