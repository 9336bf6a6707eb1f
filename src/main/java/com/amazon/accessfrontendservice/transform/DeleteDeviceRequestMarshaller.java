/*
 * Serializes a DeleteDeviceRequest to JSON with the injected Gson and wraps it in a ClientRequest
 * addressed to the DeleteDevice operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.DeleteDeviceRequest;
import com.google.gson.Gson;

public class DeleteDeviceRequestMarshaller implements Marshaller<DeleteDeviceRequest> {
    private final Gson gson;

    public ClientRequest marshal(DeleteDeviceRequest object) {
        // Left null when no request is given, so the operation name is sent with a null body.
        String requestBody = null;
        if (object != null) {
            requestBody = gson.toJson(object);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.DeleteDevice", requestBody);
    }

    private DeleteDeviceRequestMarshaller() {
        gson = null;
    }

    public DeleteDeviceRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
