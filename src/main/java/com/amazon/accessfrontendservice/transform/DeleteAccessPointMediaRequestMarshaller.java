/*
 * Produces the ClientRequest for DeleteAccessPointMedia. It serialises a
 * DeleteAccessPointMediaRequest with the Gson supplied at construction and attaches the fully
 * qualified operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.DeleteAccessPointMediaRequest;
import com.google.gson.Gson;

public class DeleteAccessPointMediaRequestMarshaller implements Marshaller<DeleteAccessPointMediaRequest> {

    private final Gson gson;

    private DeleteAccessPointMediaRequestMarshaller() {
        gson = null;
    }

    public DeleteAccessPointMediaRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    public ClientRequest marshal(DeleteAccessPointMediaRequest request) {
        String marshalledRequest = null;
        // A null request leaves the body null, but a ClientRequest is still returned with the
        // operation name.
        if (request != null) {
            marshalledRequest = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.DeleteAccessPointMedia",
                marshalledRequest);
    }
}
