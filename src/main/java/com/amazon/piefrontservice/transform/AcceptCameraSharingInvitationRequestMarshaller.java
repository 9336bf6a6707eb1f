/*
 * Builds the call for the acceptCameraSharingInvitation operation. It wraps the request, rendered
 * as JSON by the Gson instance given to the public constructor, in a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.AcceptCameraSharingInvitationRequest;
import com.google.gson.Gson;

public class AcceptCameraSharingInvitationRequestMarshaller
    implements Marshaller<AcceptCameraSharingInvitationRequest> {

    private final Gson gson;

    /**
     * Assigns null only because the final field must be set. Being private, this constructor
     * cannot be reached from outside the class.
     */
    private AcceptCameraSharingInvitationRequestMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link AcceptCameraSharingInvitationRequest}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final AcceptCameraSharingInvitationRequest request) {
        String requestBody = null;

        // A null request is not serialized. The ClientRequest then carries a null body, not the
        // JSON text "null".
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest(
            "com.amazon.piefrontservice.PieFrontService.acceptCameraSharingInvitation",
            requestBody);
    }

    public AcceptCameraSharingInvitationRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
