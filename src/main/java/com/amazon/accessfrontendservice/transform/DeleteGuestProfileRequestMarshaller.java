package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.DeleteGuestProfileRequest;
import com.google.gson.Gson;

/**
 * Turns a DeleteGuestProfileRequest into a JSON body for the DeleteGuestProfile operation.
 */
public class DeleteGuestProfileRequestMarshaller implements Marshaller<DeleteGuestProfileRequest> {
    private final Gson gson;

    public ClientRequest marshal(DeleteGuestProfileRequest object) {
        String requestBody = null;
        // gson is used only for a non-null request, and null gives a null body.
        if (object != null) {
            requestBody = gson.toJson(object);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.DeleteGuestProfile", requestBody);
    }

    private DeleteGuestProfileRequestMarshaller() {
        gson = null;
    }

    public DeleteGuestProfileRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
