/*
 * Wraps a DeleteSharedResourceFromOwnerRequest, serialized to JSON by the supplied Gson, in a
 * ClientRequest addressed to the DeleteSharedResourceFromOwner operation.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.DeleteSharedResourceFromOwnerRequest;
import com.google.gson.Gson;

public class DeleteSharedResourceFromOwnerRequestMarshaller implements Marshaller<DeleteSharedResourceFromOwnerRequest> {

    @Override
    public ClientRequest marshal(DeleteSharedResourceFromOwnerRequest request) {
        String body = null;
        // When the request is null Gson is not called and the request body stays null.
        if (request != null) {
            body = gson.toJson(request);
        }
        // The qualified operation name is the same on every call; only the body varies.
        ClientRequest req = new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.DeleteSharedResourceFromOwner", body);
        return req;
    }

    private final Gson gson;

    public DeleteSharedResourceFromOwnerRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
    
    /**
     * Private constructor that sets the final gson field to null, since every constructor must
     * assign it.
     */
    private DeleteSharedResourceFromOwnerRequestMarshaller() {
        this.gson = null;
    }

}
