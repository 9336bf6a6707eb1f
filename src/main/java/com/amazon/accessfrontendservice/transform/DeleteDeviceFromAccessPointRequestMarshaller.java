/*
 * Turns a DeleteDeviceFromAccessPointRequest into a ClientRequest for the
 * DeleteDeviceFromAccessPoint operation, with the request serialized to JSON by the Gson instance
 * supplied at construction.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.DeleteDeviceFromAccessPointRequest;
import com.google.gson.Gson;

public class DeleteDeviceFromAccessPointRequestMarshaller implements Marshaller<DeleteDeviceFromAccessPointRequest> {
    private final Gson gson;

    public ClientRequest marshal(DeleteDeviceFromAccessPointRequest object) {
        // A null request is not serialized, but the ClientRequest is still built, carrying a null
        // body.
        String requestBody = null;
        if (object != null) {
            requestBody = gson.toJson(object);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.DeleteDeviceFromAccessPoint", requestBody);
    }

    private DeleteDeviceFromAccessPointRequestMarshaller() {
        gson = null;
    }

    public DeleteDeviceFromAccessPointRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
