/*
 * Creates the request for the shared-resource-access update: Gson turns the request into a JSON
 * string, and ClientRequest pairs it with the fully qualified service operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.UpdateSharedResourceAccessRequest;
import com.google.gson.Gson;

public class UpdateSharedResourceAccessRequestMarshaller
        implements
            Marshaller<com.amazon.accessfrontendservice.UpdateSharedResourceAccessRequest> {

    public ClientRequest marshal(
            UpdateSharedResourceAccessRequest request) {
        String targetName = "com.amazon.accessfrontendservice.AccessFrontendService.UpdateSharedResourceAccess";
        // For a null request the body is null; no exception is thrown.
        String requestString = request != null ? gson
                .toJson(request) : null;
        return new ClientRequest(targetName, requestString);
    }

    private final Gson gson;

    /**
     * Private to stop construction without a Gson.
     */
    private UpdateSharedResourceAccessRequestMarshaller() {
        gson = null;
    }

    public UpdateSharedResourceAccessRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

}
