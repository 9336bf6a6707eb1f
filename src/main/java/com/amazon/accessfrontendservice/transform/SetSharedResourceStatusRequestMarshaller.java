/*
 * Wraps a SetSharedResourceStatusRequest, serialized to JSON by the Gson given at construction, in
 * a ClientRequest aimed at the SetSharedResourceStatus operation of AccessFrontendService.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetSharedResourceStatusRequest;
import com.google.gson.Gson;

/**
 * Marshaller implementation for SetSharedResourceStatusRequest
 */
public class SetSharedResourceStatusRequestMarshaller implements Marshaller<SetSharedResourceStatusRequest> {

    private final Gson gson;

    private SetSharedResourceStatusRequestMarshaller() {
        gson = null;
    }

    public SetSharedResourceStatusRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetSharedResourceStatusRequest setSharedResourceStatusRequest) {
        // Our POST data
        String postData;
        // Create POST data
        postData = null;
        // A null request skips serialization, leaving a null body where Gson would have written
        // "null".
        if (setSharedResourceStatusRequest != null) {
            postData = gson.toJson(setSharedResourceStatusRequest);
        }
        // The operation name is fixed, so every request built by this class goes to
        // SetSharedResourceStatus.
        ClientRequest request = new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SetSharedResourceStatus", postData);
        return request;
    }
}
