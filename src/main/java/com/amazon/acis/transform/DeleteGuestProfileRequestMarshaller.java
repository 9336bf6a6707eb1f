/*
 * Serializes a DeleteGuestProfileRequest to JSON through the supplied Gson and wraps the result in
 * a ClientRequest addressed to the DeleteGuestProfile operation.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.DeleteGuestProfileRequest;
import com.google.gson.Gson;

public class DeleteGuestProfileRequestMarshaller implements Marshaller<DeleteGuestProfileRequest> {

    @Override
    public ClientRequest marshal(DeleteGuestProfileRequest request) {
        String body = null;
        // For a null request no serialization happens, and the body passed on is null.
        if (request != null) {
            body = gson.toJson(request);
        }
        // The qualified operation name is fixed for every call.
        ClientRequest req = new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.DeleteGuestProfile", body);
        return req;
    }

    private final Gson gson;

    public DeleteGuestProfileRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
    
    /**
     * Private constructor that sets the final field to null, as every constructor must assign it.
     */
    private DeleteGuestProfileRequestMarshaller() {
        this.gson = null;
    }

}
