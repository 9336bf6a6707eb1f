/*
 * Serializes a delete-access-point request to JSON via the injected Gson and wraps it with the
 * DeleteAccessPoint operation's qualified name as a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.DeleteAccessPointRequest;
import com.google.gson.Gson;

/**
 * 
 * DeleteAccessPointRequestMarshaller
 * 
 */
public class DeleteAccessPointRequestMarshaller implements
        Marshaller<DeleteAccessPointRequest> {

    private final Gson gson;

    /**
     * Private; callers must go through the constructor that takes a Gson.
     */
    private DeleteAccessPointRequestMarshaller() {
        gson = null;
    }

    public DeleteAccessPointRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(DeleteAccessPointRequest req) {
        String jsonRequest = null;
        // A null request yields a ClientRequest with a null body instead of failing.
        if (req != null) {
            jsonRequest = gson.toJson(req);
        }
        // Service and operation are named together in this single target string.
        String _url = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.DeleteAccessPoint";
        ClientRequest ret = new ClientRequest(_url, jsonRequest);
        return ret;
    }
}
