/*
 * Builds the ClientRequest for the VS_RequestStreamingStatus call by serialising the input to JSON
 * with the injected Gson and pairing it with the operation's target name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VS_RequestStreamingStatusInput;
import com.google.gson.Gson;

public class VS_RequestStreamingStatusInputMarshaller implements
        Marshaller<VS_RequestStreamingStatusInput> {
    private final Gson gson;

    private VS_RequestStreamingStatusInputMarshaller() {
        gson = null;
    }

    /**
     * * Method to marshall request object. This will convert a native request
     * object VS_RequestStreamingStatus into {@link ClientRequest}
     *
     * @return {@link ClientRequest} containing request body
     */
    public ClientRequest marshal(VS_RequestStreamingStatusInput request) {
        // Stays null for a null request, so the request is still built with the target name but no
        // body.
        String serializedData = null;
        if (request != null) {
            serializedData = gson.toJson(request);
        }
        // The first argument names PieFrontService and the VS_RequestStreamingStatus operation;
        // the second is the JSON body.
        ClientRequest clientRequest = new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.VS_RequestStreamingStatus",
                serializedData);
        return clientRequest;
    }

    public VS_RequestStreamingStatusInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
