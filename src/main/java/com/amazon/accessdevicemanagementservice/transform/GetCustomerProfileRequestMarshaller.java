/*
 * Builds the single-profile call: the injected Gson serializes the request and the result is
 * paired with a fixed, fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetCustomerProfileRequest;
import com.google.gson.Gson;

public class GetCustomerProfileRequestMarshaller implements Marshaller<GetCustomerProfileRequest> {

    private final Gson gson;

    private GetCustomerProfileRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetCustomerProfileRequest requestObj) {
        // A null request is sent with a null body and never reaches Gson.
        final String body = requestObj != null ? gson.toJson(requestObj) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetCustomerProfile", body);
    }

    public GetCustomerProfileRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
