/*
 * Builds the call for the cancelCameraSharingInvitation operation. It serializes the request with
 * the injected Gson and pairs the JSON body with that operation name in a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.CancelCameraSharingInvitationRequest;
import com.google.gson.Gson;

public class CancelCameraSharingInvitationRequestMarshaller
    implements Marshaller<CancelCameraSharingInvitationRequest> {

    /**
     * Set once by the public constructor and shared by every marshal call on this instance.
     */
    private final Gson gson;

    private CancelCameraSharingInvitationRequestMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link CancelCameraSharingInvitationRequest}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final CancelCameraSharingInvitationRequest request) {
        String requestBody = null;

        // Serialization runs only for a non-null request. With null, requestBody keeps its initial
        // null and is passed on as is.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest(
            "com.amazon.piefrontservice.PieFrontService.cancelCameraSharingInvitation",
            requestBody);
    }

    public CancelCameraSharingInvitationRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
