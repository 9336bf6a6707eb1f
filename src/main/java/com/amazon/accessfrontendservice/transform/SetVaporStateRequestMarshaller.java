/*
 * Serializes a SetVaporStateRequest to JSON with the Gson passed in and wraps it in a
 * ClientRequest for the SetVaporState operation of AccessFrontendService.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetVaporStateRequest;
import com.google.gson.Gson;

/**
 * Marshaller implementation for SetVaporStateRequest
 */
public class SetVaporStateRequestMarshaller implements Marshaller<SetVaporStateRequest> {

    private final Gson gson;

    private SetVaporStateRequestMarshaller() {
        gson = null;
    }

    public SetVaporStateRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetVaporStateRequest setVaporStateRequest) {
        // Our POST data
        String postData;
        // Create POST data
        postData = null;
        // A null request gives a null body rather than Gson's "null" text.
        if (setVaporStateRequest != null) {
            postData = gson.toJson(setVaporStateRequest);
        }
        // Only the body differs between calls; the operation name is fixed.
        ClientRequest request = new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SetVaporState", postData);
        return request;
    }
}
