/*
 * Builds the request for the notifyDeviceRegistered operation by serializing a PieDeviceRequest to
 * JSON with the supplied Gson.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.PieDeviceRequest;
import com.google.gson.Gson;

/**
 * Marshaller to serialize the input object into JSON based on the GSON serializer.
 */
public class PieDeviceRequestMarshaller implements Marshaller<PieDeviceRequest> {

    private final Gson gson;

    /**
     * Private and not called here, so outside code must pass a Gson to the public constructor.
     */
    private PieDeviceRequestMarshaller() {
        gson = null;
    }

    public PieDeviceRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null input gives a null body. The operation string is sent verbatim, and its first letter
     * is lowercase, unlike NotifyCVEvent.
     */
    @Override
    public ClientRequest marshal(PieDeviceRequest input) {
        String requestString = null;
        if (input != null) {
            requestString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.notifyDeviceRegistered", requestString);
    }
}
