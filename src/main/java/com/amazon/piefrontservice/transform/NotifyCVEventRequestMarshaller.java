/*
 * Builds the NotifyCVEvent request by serializing a NotifyCVEventRequest to JSON with the Gson
 * given at construction and pairing it with the fully qualified operation name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.NotifyCVEventRequest;
import com.google.gson.Gson;

/**
 * Marshaller to serialize the input object into JSON based on the GSON serializer.
 */
public class NotifyCVEventRequestMarshaller implements Marshaller<NotifyCVEventRequest> {

    private final Gson gson;

    /**
     * Private and unused inside the class, so a Gson must come through the public constructor.
     */
    private NotifyCVEventRequestMarshaller() {
        gson = null;
    }

    public NotifyCVEventRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null input does not throw; it yields a request whose body is null, still addressed to the
     * same operation name.
     */
    @Override
    public ClientRequest marshal(NotifyCVEventRequest input) {
        String requestString = null;
        if (input != null) {
            requestString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.NotifyCVEvent", requestString);
    }
}
