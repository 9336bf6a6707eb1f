/*
 * Serialises a CreateUserOnVendorRequest to JSON with the injected Gson. It returns that JSON in a
 * ClientRequest tagged with the fully qualified CreateUserOnVendor operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.CreateUserOnVendorRequest;
import com.google.gson.Gson;

public class CreateUserOnVendorRequestMarshaller implements Marshaller<CreateUserOnVendorRequest> {

    private final Gson gson;

    private CreateUserOnVendorRequestMarshaller() {
        gson = null;
    }

    public CreateUserOnVendorRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    public ClientRequest marshal(CreateUserOnVendorRequest request) {
        String marshalledRequest = null;
        // When request is null the ClientRequest carries the operation name and a null body.
        if (request != null) {
            marshalledRequest = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.CreateUserOnVendor",
                marshalledRequest);
    }
}
