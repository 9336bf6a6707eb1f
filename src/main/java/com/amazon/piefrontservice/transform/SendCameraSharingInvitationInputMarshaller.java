/*
 * Builds the sendCameraSharingInvitation request by serializing a SendCameraSharingInvitationInput
 * to JSON with the Gson given at construction.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.SendCameraSharingInvitationInput;
import com.google.gson.Gson;

/**
 * Marshaller to serialize the input object into JSON based on the GSON serializer.
 */
public class SendCameraSharingInvitationInputMarshaller implements Marshaller<SendCameraSharingInvitationInput> {

    private final Gson gson;

    /**
     * Private and not called here; it leaves gson null, so outside code must provide a Gson.
     */
    private SendCameraSharingInvitationInputMarshaller() {
        gson = null;
    }

    public SendCameraSharingInvitationInputMarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null input gives a request with a null body. The operation string is sent verbatim, so its
     * lowercase first letter is part of the name.
     */
    @Override
    public ClientRequest marshal(SendCameraSharingInvitationInput input) {
        String requestString = null;
        if (input != null) {
            requestString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.sendCameraSharingInvitation", requestString);
    }
}
