/*
 * Wraps the list of AddressInfo entries returned for a shared access owner, with equality and hash
 * resting on that list alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAddressInfoListForSharedAccessOwnerResponse
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAddressInfoListForSharedAccessOwnerResponse");
    /**
     * Null when unset, as opposed to an empty list; code reading it must tell the two apart or
     * guard against both.
     */
    private List<AddressInfo> addressInfoList;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetAddressInfoListForSharedAccessOwnerResponse)) {
            return false;
        }
        GetAddressInfoListForSharedAccessOwnerResponse getAddressInfoListForSharedAccessOwnerResponse = (GetAddressInfoListForSharedAccessOwnerResponse)object;
        if (!Helper.equals(this.addressInfoList, getAddressInfoListForSharedAccessOwnerResponse.addressInfoList)) return false;
        return true;
    }

    public List<AddressInfo> getAddressInfoList() {
        return this.addressInfoList;
    }

    /**
     * The list is stored by reference, so entries the caller adds or removes later appear here
     * too.
     */
    public void setAddressInfoList(List<AddressInfo> addressInfoList) {
        this.addressInfoList = addressInfoList;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.addressInfoList);
    }
}
