/*
 * Serializes a SetAccessPointMediaRequest to JSON with the supplied Gson and wraps it in a
 * ClientRequest addressed to the SetAccessPointMedia operation of AccessFrontendService.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetAccessPointMediaRequest;
import com.google.gson.Gson;

/**
 * Marshaller implementation for SetAccessPointMediaRequest
 */
public class SetAccessPointMediaRequestMarshaller implements Marshaller<SetAccessPointMediaRequest> {

    private final Gson gson;

    private SetAccessPointMediaRequestMarshaller() {
        gson = null;
    }

    public SetAccessPointMediaRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetAccessPointMediaRequest setAccessPointMediaRequest) {
        // Our POST data
        String postData;
        // Create POST data
        postData = null;
        // Skipping Gson on null leaves the body null rather than the JSON literal "null".
        if (setAccessPointMediaRequest != null) {
            postData = gson.toJson(setAccessPointMediaRequest);
        }
        // Each call gets a fresh ClientRequest; the operation name is constant.
        ClientRequest request = new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SetAccessPointMedia", postData);
        return request;
    }
}
