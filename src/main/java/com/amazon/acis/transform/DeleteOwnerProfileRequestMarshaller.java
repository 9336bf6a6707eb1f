/*
 * Creates the ClientRequest for DeleteOwnerProfile, serializing a DeleteOwnerProfileRequest with
 * the Gson passed to the public constructor and pairing it with the operation's qualified name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.DeleteOwnerProfileRequest;
import com.google.gson.Gson;

public class DeleteOwnerProfileRequestMarshaller implements Marshaller<DeleteOwnerProfileRequest> {

    @Override
    public ClientRequest marshal(DeleteOwnerProfileRequest request) {
        String body = null;
        // Gson is called only for a non-null request; a null request leaves the body null.
        if (request != null) {
            body = gson.toJson(request);
        }
        // The operation name string does not depend on the request contents.
        ClientRequest req = new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.DeleteOwnerProfile", body);
        return req;
    }

    private final Gson gson;

    public DeleteOwnerProfileRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
    
    /**
     * Assigns null to the final field, which every constructor must set; callers outside the class
     * cannot reach this constructor.
     */
    private DeleteOwnerProfileRequestMarshaller() {
        this.gson = null;
    }

}
