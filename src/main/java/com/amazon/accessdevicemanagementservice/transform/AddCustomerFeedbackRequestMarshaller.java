/*
 * Serializes an add-customer-feedback request to JSON with the injected Gson and wraps it with the
 * fixed operation name in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.AddCustomerFeedbackRequest;
import com.google.gson.Gson;

public class AddCustomerFeedbackRequestMarshaller implements Marshaller<AddCustomerFeedbackRequest> {

    private final Gson gson;

    /**
     * Private so that every instance receives a Gson through the public constructor.
     */
    private AddCustomerFeedbackRequestMarshaller() {
        this.gson = null;
    }

    public AddCustomerFeedbackRequestMarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(
            final AddCustomerFeedbackRequest request) {
        // A null request gives null content, not the "null" text produced by Gson.
        final String content = (null != request) ? gson.toJson(request) : null;
        return new ClientRequest(
                "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.AddCustomerFeedback",
                content);
    }
}
