/*
 * Asks for the address lists of several customers tied to one access point id, with a flag that
 * limits matching to default shipping addresses. The three fields are mutable, start as null, and
 * feed both equals and hashCode in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAddressInfoListForSecondaryOwnersRequest implements ClientOutput, ClientInput {

    // instance fields
    private String accessPointId;
    /**
     * A List rather than a Set, so duplicate customer ids and their order are kept as given.
     */
    private List<String> customerIds;
    private Boolean matchDefaultShippingAddressOnly;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetAddressInfoListForSecondaryOwnersRequest");

    @Override
    public boolean equals(final Object other) {
        // Rejects null and objects of other types.
        if (!(other instanceof GetAddressInfoListForSecondaryOwnersRequest)) {
            return false;
        }

        GetAddressInfoListForSecondaryOwnersRequest o = (GetAddressInfoListForSecondaryOwnersRequest) other;

        return Helper.equals(accessPointId, o.accessPointId) &&
               Helper.equals(customerIds, o.customerIds) &&
               Helper.equals(matchDefaultShippingAddressOnly, o.matchDefaultShippingAddressOnly);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, accessPointId, customerIds, matchDefaultShippingAddressOnly);
    }


    public String getAccessPointId() { return accessPointId; }
    public List<String> getCustomerIds() { return customerIds; }
    /**
     * Returns the boxed value. Null means the flag was never set, and auto-unboxing it would
     * throw.
     */
    public Boolean isMatchDefaultShippingAddressOnly() { return matchDefaultShippingAddressOnly; }

    public void setAccessPointId(String val) { accessPointId = val; }
    public void setCustomerIds(List<String> val) { customerIds = val; }
    public void setMatchDefaultShippingAddressOnly(Boolean val) { matchDefaultShippingAddressOnly = val; }
}
