/*
 * Packages a customer-id address lookup for sending: the request is turned into JSON by the
 * injected Gson and wrapped in a ClientRequest with the fixed operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdRequest;
import com.google.gson.Gson;

public class GetAddressesByCustomerIdRequestMarshaller implements Marshaller<GetAddressesByCustomerIdRequest> {

    private final Gson gson;

    private GetAddressesByCustomerIdRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetAddressesByCustomerIdRequest requestObj) {
        // The null check means a null request is sent with a null body instead of reaching Gson.
        final String body = requestObj != null ? gson.toJson(requestObj) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAddressesByCustomerId", body);
    }

    public GetAddressesByCustomerIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
