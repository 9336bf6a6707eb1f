/*
 * Builds the outgoing call for the guest-profile update: the request is serialized to JSON with
 * the supplied Gson and paired with the fully qualified operation name in a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.UpdateGuestProfileRequest;
import com.google.gson.Gson;

public class UpdateGuestProfileRequestMarshaller
        implements
            Marshaller<com.amazon.accessfrontendservice.UpdateGuestProfileRequest> {

    public ClientRequest marshal(
            UpdateGuestProfileRequest request) {
        String targetName = "com.amazon.accessfrontendservice.AccessFrontendService.UpdateGuestProfile";
        // A null request gives a ClientRequest with a null body instead of throwing.
        String requestString = request != null ? gson
                .toJson(request) : null;
        return new ClientRequest(targetName, requestString);
    }

    private final Gson gson;

    /**
     * Private so that no instance exists without a Gson.
     */
    private UpdateGuestProfileRequestMarshaller() {
        gson = null;
    }

    public UpdateGuestProfileRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

}
