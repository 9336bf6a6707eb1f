/*
 * Builds the ClientRequest for deleting a single activity event: the request is serialized to JSON
 * by the supplied Gson and is addressed to the DeleteActivityEvent operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.DeleteActivityEventRequest;
import com.google.gson.Gson;

/**
 * 
 * DeleteActivityEventRequestMarshaller
 * 
 */
public class DeleteActivityEventRequestMarshaller implements
        Marshaller<DeleteActivityEventRequest> {

    private final Gson gson;

    /**
     * Private; it prevents building a marshaller with no Gson from outside.
     */
    private DeleteActivityEventRequestMarshaller() {
        gson = null;
    }

    public DeleteActivityEventRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(DeleteActivityEventRequest req) {
        String jsonRequest = null;
        // Serialization is skipped for a null request, which leaves the body null.
        if (req != null) {
            jsonRequest = gson.toJson(req);
        }
        // The dotted string carries both the service and the operation name as the request's
        // target.
        String _url = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.DeleteActivityEvent";
        ClientRequest ret = new ClientRequest(_url, jsonRequest);
        return ret;
    }
}
