/*
 * Serializes a create-address request to JSON with the given Gson and pairs it with the
 * CreateAddress operation's qualified name in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.CreateAddressRequest;
import com.google.gson.Gson;

/**
 * 
 * CreateAddressRequestMarshaller
 * 
 */
public class CreateAddressRequestMarshaller implements
        Marshaller<CreateAddressRequest> {

    private final Gson gson;

    /**
     * Private; it blocks construction without a Gson from outside the class.
     */
    private CreateAddressRequestMarshaller() {
        gson = null;
    }

    public CreateAddressRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(CreateAddressRequest req) {
        String jsonRequest = null;
        // When the request is null, no serialization happens and the body stays null.
        if (req != null) {
            jsonRequest = gson.toJson(req);
        }
        // The target string carries the service name and the operation name together.
        String _url = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.CreateAddress";
        ClientRequest ret = new ClientRequest(_url, jsonRequest);
        return ret;
    }
}
