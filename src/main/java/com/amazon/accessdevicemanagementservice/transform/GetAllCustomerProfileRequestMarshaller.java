/*
 * Prepares the all-profiles call: the request object is serialized by the injected Gson and
 * attached to a ClientRequest under a fixed, fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAllCustomerProfileRequest;
import com.google.gson.Gson;

public class GetAllCustomerProfileRequestMarshaller implements Marshaller<GetAllCustomerProfileRequest> {

    private final Gson gson;

    private GetAllCustomerProfileRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetAllCustomerProfileRequest requestObj) {
        // A null request produces a null body and skips serialization.
        final String body = requestObj != null ? gson.toJson(requestObj) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAllCustomerProfile", body);
    }

    public GetAllCustomerProfileRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
