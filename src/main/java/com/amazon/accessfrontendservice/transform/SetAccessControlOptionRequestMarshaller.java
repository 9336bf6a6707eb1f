/*
 * Turns a SetAccessControlOptionRequest into a ClientRequest for the SetAccessControlOption
 * operation of AccessFrontendService. The request is serialized to JSON with the Gson instance
 * given at construction.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetAccessControlOptionRequest;
import com.google.gson.Gson;

/**
 * Marshaller implementation for SetAccessControlOptionRequest
 */
public class SetAccessControlOptionRequestMarshaller implements Marshaller<SetAccessControlOptionRequest> {

    private final Gson gson;

    private SetAccessControlOptionRequestMarshaller() {
        gson = null;
    }

    public SetAccessControlOptionRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetAccessControlOptionRequest setAccessControlOptionRequest) {
        // Our POST data
        String postData;
        // Create POST data
        postData = null;
        // A null request leaves the body null instead of being passed to Gson, which would render
        // it as the JSON text "null".
        if (setAccessControlOptionRequest != null) {
            postData = gson.toJson(setAccessControlOptionRequest);
        }
        // The operation name is fixed, so every request built here targets SetAccessControlOption
        // whatever its payload.
        ClientRequest request = new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SetAccessControlOption", postData);
        return request;
    }
}
