/*
 * Prepares the shared-access update call: the request becomes JSON through the given Gson, and
 * ClientRequest joins it to the fully qualified target operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.UpdateSharedAccessRequest;
import com.google.gson.Gson;

public class UpdateSharedAccessRequestMarshaller
        implements
            Marshaller<com.amazon.accessfrontendservice.UpdateSharedAccessRequest> {

    public ClientRequest marshal(
            UpdateSharedAccessRequest request) {
        String targetName = "com.amazon.accessfrontendservice.AccessFrontendService.UpdateSharedAccess";
        // A null request is sent with a null body rather than raising an error.
        String requestString = request != null ? gson
                .toJson(request) : null;
        return new ClientRequest(targetName, requestString);
    }

    private final Gson gson;

    /**
     * Private, so construction requires a Gson.
     */
    private UpdateSharedAccessRequestMarshaller() {
        gson = null;
    }

    public UpdateSharedAccessRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

}
