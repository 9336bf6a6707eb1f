/*
 * Builds the ClientRequest for the CreateOwnerProfile operation by serializing a
 * CreateOwnerProfileRequest to JSON with the Gson given to the public constructor, then pairing
 * that JSON text with the qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.CreateOwnerProfileRequest;
import com.google.gson.Gson;

public class CreateOwnerProfileRequestMarshaller implements Marshaller<CreateOwnerProfileRequest> {

    @Override
    public ClientRequest marshal(CreateOwnerProfileRequest request) {
        String body = null;
        // When the request is null, Gson is not called and the ClientRequest carries a null body.
        if (request != null) {
            body = gson.toJson(request);
        }
        ClientRequest req = new ClientRequest("com.amazon.acis.AccessCustomerInfoService.CreateOwnerProfile", body);
        return req;
    }

    private final Gson gson;

    public CreateOwnerProfileRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
    
    /**
     * Java requires every constructor to assign the final gson field, so this private one sets it
     * to null.
     */
    private CreateOwnerProfileRequestMarshaller() {
        this.gson = null;
    }

}
