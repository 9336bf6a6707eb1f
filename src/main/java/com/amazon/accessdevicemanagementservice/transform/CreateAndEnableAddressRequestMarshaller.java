/*
 * Turns a create-and-enable-address request into a ClientRequest: the Gson passed in serializes it
 * to JSON, and the operation's qualified name is attached as the target.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.CreateAndEnableAddressRequest;
import com.google.gson.Gson;

/**
 * 
 * CreateAndEnableAddressRequestMarshaller
 * 
 */
public class CreateAndEnableAddressRequestMarshaller implements
        Marshaller<CreateAndEnableAddressRequest> {

    private final Gson gson;

    /**
     * Private, so outside code cannot create a marshaller with no Gson.
     */
    private CreateAndEnableAddressRequestMarshaller() {
        gson = null;
    }

    public CreateAndEnableAddressRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(CreateAndEnableAddressRequest req) {
        String jsonRequest = null;
        // A null request is passed through as a null body rather than raising an error.
        if (req != null) {
            jsonRequest = gson.toJson(req);
        }
        // One dotted string identifies both service and operation for the ClientRequest.
        String _url = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.CreateAndEnableAddress";
        ClientRequest ret = new ClientRequest(_url, jsonRequest);
        return ret;
    }
}
