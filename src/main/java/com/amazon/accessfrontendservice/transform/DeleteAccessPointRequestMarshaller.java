/*
 * Serialises a DeleteAccessPointRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest named for the fully qualified DeleteAccessPoint operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.DeleteAccessPointRequest;
import com.google.gson.Gson;

public class DeleteAccessPointRequestMarshaller implements Marshaller<DeleteAccessPointRequest> {

    private final Gson gson;

    private DeleteAccessPointRequestMarshaller() {
        gson = null;
    }

    public DeleteAccessPointRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    public ClientRequest marshal(DeleteAccessPointRequest request) {
        String marshalledRequest = null;
        // Null input produces a ClientRequest whose body is null.
        if (request != null) {
            marshalledRequest = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.DeleteAccessPoint",
                marshalledRequest);
    }
}
