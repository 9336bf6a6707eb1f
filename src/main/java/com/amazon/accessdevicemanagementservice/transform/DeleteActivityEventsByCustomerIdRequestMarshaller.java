/*
 * Serializes a delete-activity-events-by-customer-id request to JSON with the injected Gson and
 * wraps it, together with that operation's fully qualified name, into the ClientRequest the client
 * sends.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.DeleteActivityEventsByCustomerIdRequest;
import com.google.gson.Gson;

/**
 * 
 * DeleteActivityEventsByCustomerIdRequestMarshaller
 * 
 */
public class DeleteActivityEventsByCustomerIdRequestMarshaller implements
        Marshaller<DeleteActivityEventsByCustomerIdRequest> {

    private final Gson gson;

    /**
     * Private, so every instance created from outside has been handed a Gson to serialize with.
     */
    private DeleteActivityEventsByCustomerIdRequestMarshaller() {
        gson = null;
    }

    public DeleteActivityEventsByCustomerIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(DeleteActivityEventsByCustomerIdRequest req) {
        String jsonRequest = null;
        // A null request is accepted and simply produces a ClientRequest whose body is null.
        if (req != null) {
            jsonRequest = gson.toJson(req);
        }
        // The target joins the service's package-qualified name and the operation name in one
        // string.
        String _url = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.DeleteActivityEventsByCustomerId";
        ClientRequest ret = new ClientRequest(_url, jsonRequest);
        return ret;
    }
}
