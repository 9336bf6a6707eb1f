/*
 * Produces the ClientRequest for DeleteCustomerRecord by turning a DeleteCustomerRecordRequest
 * into JSON with the injected Gson and attaching the qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.DeleteCustomerRecordRequest;
import com.google.gson.Gson;

public class DeleteCustomerRecordRequestMarshaller implements Marshaller<DeleteCustomerRecordRequest> {

    @Override
    public ClientRequest marshal(DeleteCustomerRecordRequest request) {
        String body = null;
        // A null request skips serialization, so the ClientRequest is built with a null body.
        if (request != null) {
            body = gson.toJson(request);
        }
        // The same operation name is sent whether the body is JSON text or null.
        ClientRequest req = new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.DeleteCustomerRecord", body);
        return req;
    }

    private final Gson gson;

    public DeleteCustomerRecordRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
    
    /**
     * Private, and assigns null only because the final field must be set in every constructor.
     */
    private DeleteCustomerRecordRequestMarshaller() {
        this.gson = null;
    }

}
