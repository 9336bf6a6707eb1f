/*
 * Wraps the AddressInfo list returned for a customer id lookup, with equality and hash based only
 * on that list.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAddressesByCustomerIdResponse
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAddressesByCustomerIdResponse");
    /**
     * May be null if never set, which callers must handle apart from an empty list.
     */
    private List<AddressInfo> addressInfoList;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetAddressesByCustomerIdResponse)) {
            return false;
        }
        GetAddressesByCustomerIdResponse getAddressesByCustomerIdResponse = (GetAddressesByCustomerIdResponse)object;
        if (!Helper.equals(this.addressInfoList, getAddressesByCustomerIdResponse.addressInfoList)) return false;
        return true;
    }

    public List<AddressInfo> getAddressInfoList() {
        return this.addressInfoList;
    }

    /**
     * Keeps the given list as is, so the caller and this response share one list object.
     */
    public void setAddressInfoList(List<AddressInfo> addressInfoList) {
        this.addressInfoList = addressInfoList;
    }

    public int hashCode() {
        // Covers the one field equals compares, keeping equal responses hashing alike.
        return Helper.hash(classNameHashCode, this.addressInfoList);
    }
}
