/*
 * Builds the NotifyStopStream request by serializing a NotifyStopStreamRequest to JSON with the
 * supplied Gson and tagging it with the fully qualified operation name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.NotifyStopStreamRequest;
import com.google.gson.Gson;

/**
 * Marshaller to serialize the input object into JSON based on the GSON serializer.
 */
public class NotifyStopStreamRequestMarshaller implements Marshaller<NotifyStopStreamRequest> {

    private final Gson gson;

    /**
     * Private and unused inside the class; it leaves gson null, so construction from outside
     * requires a Gson.
     */
    private NotifyStopStreamRequestMarshaller() {
        gson = null;
    }

    public NotifyStopStreamRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null input produces a request with a null body rather than an exception.
     */
    @Override
    public ClientRequest marshal(NotifyStopStreamRequest input) {
        String requestString = null;
        if (input != null) {
            requestString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.NotifyStopStream", requestString);
    }
}
