package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VC_StartSessionInput;
import com.google.gson.Gson;

/**
 * Builds the VC_StartSession request body with the injected Gson.
 */
public class VC_StartSessionInputMarshaller implements
        Marshaller<VC_StartSessionInput> {
    private final Gson gson;

    private VC_StartSessionInputMarshaller() {
        gson = null;
    }

    /**
     * * Method to marshall request object. This will convert a native request
     * object VC_StartSession into {@link ClientRequest}
     *
     * @return {@link ClientRequest} containing request body
     */
    public ClientRequest marshal(VC_StartSessionInput request) {
        String serializedData = null;
        // A null request is not rejected. A request is still built, with a null body.
        if (request != null) {
            serializedData = gson.toJson(request);
        }
        // The fully qualified operation name tells which service call this body belongs to.
        ClientRequest clientRequest = new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.VC_StartSession",
                serializedData);
        return clientRequest;
    }

    public VC_StartSessionInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
