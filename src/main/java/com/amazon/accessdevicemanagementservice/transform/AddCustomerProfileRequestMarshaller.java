/*
 * Builds the outgoing add-customer-profile call: Gson writes the request as JSON, and the fixed
 * operation name is attached in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.AddCustomerProfileRequest;
import com.google.gson.Gson;

public class AddCustomerProfileRequestMarshaller implements Marshaller<AddCustomerProfileRequest> {

    private final Gson gson;

    /**
     * Private, so outside code must supply a Gson.
     */
    private AddCustomerProfileRequestMarshaller() {
        this.gson = null;
    }

    public AddCustomerProfileRequestMarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(
            final AddCustomerProfileRequest request) {
        // A null request sends null content, not the "null" string Gson would give.
        final String content = (null != request) ? gson.toJson(request) : null;
        return new ClientRequest(
                "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.AddCustomerProfile",
                content);
    }
}
