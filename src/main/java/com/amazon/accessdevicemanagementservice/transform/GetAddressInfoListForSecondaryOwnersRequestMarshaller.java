/*
 * Builds the outgoing call for the secondary-owner address lookup: marshal serializes the request
 * object with the injected Gson and pairs the JSON with a fixed, fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAddressInfoListForSecondaryOwnersRequest;
import com.google.gson.Gson;

public class GetAddressInfoListForSecondaryOwnersRequestMarshaller implements Marshaller<GetAddressInfoListForSecondaryOwnersRequest> {

    private final Gson gson;

    private GetAddressInfoListForSecondaryOwnersRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetAddressInfoListForSecondaryOwnersRequest requestObj) {
        // A null request gives a null body and Gson is not called at all; a non-null request is
        // serialized field by field as the Gson instance is configured.
        final String body = requestObj != null ? gson.toJson(requestObj) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAddressInfoListForSecondaryOwners", body);
    }

    public GetAddressInfoListForSecondaryOwnersRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
