/*
 * Serializes a create-access-point request to JSON using the injected Gson and wraps it in a
 * ClientRequest aimed at the CreateAccessPoint operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.CreateAccessPointRequest;
import com.google.gson.Gson;

/**
 * 
 * CreateAccessPointRequestMarshaller
 * 
 */
public class CreateAccessPointRequestMarshaller implements
        Marshaller<CreateAccessPointRequest> {

    private final Gson gson;

    /**
     * Private, forcing outside callers through the Gson constructor.
     */
    private CreateAccessPointRequestMarshaller() {
        gson = null;
    }

    public CreateAccessPointRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(CreateAccessPointRequest req) {
        String jsonRequest = null;
        // A null request still produces a request, just with a null body.
        if (req != null) {
            jsonRequest = gson.toJson(req);
        }
        // The target is the service's dotted name followed by the operation name.
        String _url = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.CreateAccessPoint";
        ClientRequest ret = new ClientRequest(_url, jsonRequest);
        return ret;
    }
}
