/*
 * Builds the request for resendCameraSharingInvitation by serializing a
 * ResendCameraSharingInvitationRequest to JSON with the Gson given at construction.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.ResendCameraSharingInvitationRequest;
import com.google.gson.Gson;

/**
 * Marshaller to serialize the input object into JSON based on the GSON serializer.
 */
public class ResendCameraSharingInvitationRequestMarshaller implements Marshaller<ResendCameraSharingInvitationRequest> {

    private final Gson gson;

    /**
     * Private and unused inside the class, so a Gson must be passed to the public constructor.
     */
    private ResendCameraSharingInvitationRequestMarshaller() {
        gson = null;
    }

    public ResendCameraSharingInvitationRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null input yields a null body. The operation string is sent exactly as written, starting
     * with a lowercase letter, and is not derived from the class name.
     */
    @Override
    public ClientRequest marshal(ResendCameraSharingInvitationRequest input) {
        String requestString = null;
        if (input != null) {
            requestString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.resendCameraSharingInvitation", requestString);
    }
}
