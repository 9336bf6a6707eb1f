/*
 * Converts a CreateGuestProfileRequest to a ClientRequest. It serialises the request with the Gson
 * supplied at construction and pairs the JSON with the fully qualified CreateGuestProfile
 * operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.CreateGuestProfileRequest;
import com.google.gson.Gson;

public class CreateGuestProfileRequestMarshaller implements Marshaller<CreateGuestProfileRequest> {

    private final Gson gson;

    private CreateGuestProfileRequestMarshaller() {
        gson = null;
    }

    public CreateGuestProfileRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    public ClientRequest marshal(CreateGuestProfileRequest request) {
        String marshalledRequest = null;
        // Null input is allowed: the request is built with the operation name and a null body.
        if (request != null) {
            marshalledRequest = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.CreateGuestProfile",
                marshalledRequest);
    }
}
