/*
 * Wraps a GetAccessActivityRequest, serialized to JSON by the injected Gson, in a ClientRequest
 * naming the GetAccessActivity operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetAccessActivityRequest;
import com.google.gson.Gson;

public class GetAccessActivityRequestMarshaller implements Marshaller<GetAccessActivityRequest> {
    private final Gson gson;

    public ClientRequest marshal(GetAccessActivityRequest object) {
        // Remains null if no request object is passed, so the ClientRequest is built with a null
        // body.
        String requestBody = null;
        if (object != null) {
            requestBody = gson.toJson(object);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetAccessActivity", requestBody);
    }

    /**
     * Private, so instances need a Gson from the public constructor.
     */
    private GetAccessActivityRequestMarshaller() {
        gson = null;
    }
    
    public GetAccessActivityRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
