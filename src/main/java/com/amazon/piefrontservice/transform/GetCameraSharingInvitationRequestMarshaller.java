/*
 * Builds the call for the getCameraSharingInvitation operation. It turns a
 * GetCameraSharingInvitationRequest into JSON with the Gson held by the instance and wraps it in a
 * ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetCameraSharingInvitationRequest;
import com.google.gson.Gson;

public class GetCameraSharingInvitationRequestMarshaller
    implements Marshaller<GetCameraSharingInvitationRequest> {

    private final Gson gson;

    /**
     * Private, so callers outside the class must supply a Gson through the public constructor.
     */
    private GetCameraSharingInvitationRequestMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link GetCameraSharingInvitationRequest}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final GetCameraSharingInvitationRequest request) {
        String requestBody = null;

        // Only a non-null request is serialized. For null, the ClientRequest is created with a
        // null body and the same operation name.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest(
            "com.amazon.piefrontservice.PieFrontService.getCameraSharingInvitation", requestBody);
    }

    public GetCameraSharingInvitationRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
