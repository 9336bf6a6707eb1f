/*
 * Carries the address eligibility output list as a mutable value object. The setter stores the
 * list reference as given, and the getter hands back that same reference. equals and hashCode both
 * read only that list, so they stay consistent with each other.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAddressEligibilityResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetAddressEligibilityResponse");
    private List<Object> addressEligibilityOutputList;

    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without touching the field.
        if(!(other instanceof GetAddressEligibilityResponse))
            return false;
        GetAddressEligibilityResponse rhs = (GetAddressEligibilityResponse) other;
        return Helper.equals(addressEligibilityOutputList, rhs.addressEligibilityOutputList);
    }

    public List<Object> getAddressEligibilityOutputList() {
        return addressEligibilityOutputList;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, addressEligibilityOutputList);
    }

    public void setAddressEligibilityOutputList(final List<Object> addressEligibilityOutputList) {
        this.addressEligibilityOutputList = addressEligibilityOutputList;
    }

}
