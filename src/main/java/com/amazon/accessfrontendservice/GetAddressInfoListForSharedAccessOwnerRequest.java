/*
 * Holds an access point id and a customer id as the inputs for listing address info for a shared
 * access owner; the two strings are set independently and both decide equals and hashCode.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAddressInfoListForSharedAccessOwnerRequest
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetAddressInfoListForSharedAccessOwnerRequest");
    /**
     * Like customerId, stays null until set; nothing here requires either id before the request is
     * used.
     */
    private String accessPointId;
    private String customerId;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetAddressInfoListForSharedAccessOwnerRequest)) {
            return false;
        }
        GetAddressInfoListForSharedAccessOwnerRequest getAddressInfoListForSharedAccessOwnerRequest = (GetAddressInfoListForSharedAccessOwnerRequest)object;
        // accessPointId is compared first, so requests differing there return false without the
        // customerId check.
        if (!Helper.equals(this.accessPointId, getAddressInfoListForSharedAccessOwnerRequest.accessPointId)) return false;
        if (!Helper.equals(this.customerId, getAddressInfoListForSharedAccessOwnerRequest.customerId)) return false;
        return true;
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int hashCode() {
        // Seeded with the class-name hash, so another request type holding the same two ids is
        // likely to hash differently.
        return Helper.hash(classNameHashCode, this.accessPointId, this.customerId);
    }
}
