/*
 * Builds the ClientRequest for the CreateAddress operation by turning a CreateAddressRequest into
 * JSON with the injected Gson. The JSON is paired with the fully qualified operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.CreateAddressRequest;
import com.google.gson.Gson;

public class CreateAddressRequestMarshaller implements Marshaller<CreateAddressRequest> {

    private final Gson gson;

    private CreateAddressRequestMarshaller() {
        gson = null;
    }

    public CreateAddressRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    public ClientRequest marshal(CreateAddressRequest request) {
        String marshalledRequest = null;
        // With a null request the body stays null while the operation name is still set.
        if (request != null) {
            marshalledRequest = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.CreateAddress",
                marshalledRequest);
    }
}
