package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VC_RequestSessionInput;
import com.google.gson.Gson;

/**
 * Builds the VC_RequestSession request body with the injected Gson.
 */
public class VC_RequestSessionInputMarshaller implements
        Marshaller<VC_RequestSessionInput> {
    private final Gson gson;

    private VC_RequestSessionInputMarshaller() {
        gson = null;
    }

    /**
     * * Method to marshall request object. This will convert a native request
     * object VC_RequestSession into {@link ClientRequest}
     *
     * @return {@link ClientRequest} containing request body
     */
    public ClientRequest marshal(VC_RequestSessionInput request) {
        String serializedData = null;
        // A null request still produces a request, carrying a null body, not an error.
        if (request != null) {
            serializedData = gson.toJson(request);
        }
        // The fully qualified operation name tells which service call this body belongs to.
        ClientRequest clientRequest = new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.VC_RequestSession",
                serializedData);
        return clientRequest;
    }

    public VC_RequestSessionInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
