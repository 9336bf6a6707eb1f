/*
 * Serialises a CreateAccessPointWithAccessStateRequest to JSON with the Gson supplied at
 * construction. It wraps the result in a ClientRequest paired with the fully qualified
 * CreateAccessPointWithAccessState operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.CreateAccessPointWithAccessStateRequest;
import com.google.gson.Gson;

public class CreateAccessPointWithAccessStateRequestMarshaller implements Marshaller<CreateAccessPointWithAccessStateRequest> {

    private final Gson gson;

    private CreateAccessPointWithAccessStateRequestMarshaller() {
        gson = null;
    }

    public CreateAccessPointWithAccessStateRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    public ClientRequest marshal(CreateAccessPointWithAccessStateRequest request) {
        String marshalledRequest = null;
        // A null request skips serialisation, so the returned ClientRequest still names the
        // operation but carries a null body.
        if (request != null) {
            marshalledRequest = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.CreateAccessPointWithAccessState",
                marshalledRequest);
    }
}
