package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VC_GetSessionStatusInput;
import com.google.gson.Gson;

/**
 * Builds the VC_GetSessionStatus request body with the injected Gson.
 */
public class VC_GetSessionStatusInputMarshaller implements
        Marshaller<VC_GetSessionStatusInput> {
    private final Gson gson;

    private VC_GetSessionStatusInputMarshaller() {
        gson = null;
    }

    /**
     * * Method to marshall request object. This will convert a native request
     * object VC_GetSessionStatus into {@link ClientRequest}
     *
     * @return {@link ClientRequest} containing request body
     */
    public ClientRequest marshal(VC_GetSessionStatusInput request) {
        // A null request is not rejected. A request is still built, with a null body.
        String serializedData = null;
        if (request != null) {
            serializedData = gson.toJson(request);
        }
        // The fully qualified operation name tells which service call this body belongs to.
        ClientRequest clientRequest = new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.VC_GetSessionStatus",
                serializedData);
        return clientRequest;
    }

    public VC_GetSessionStatusInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
