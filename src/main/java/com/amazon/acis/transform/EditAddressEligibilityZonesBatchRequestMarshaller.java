/*
 * Serializes an EditAddressEligibilityZonesBatchRequest to JSON with the injected Gson and places
 * it in a ClientRequest named for the EditAddressEligibilityZonesBatch operation.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.EditAddressEligibilityZonesBatchRequest;
import com.google.gson.Gson;

public class EditAddressEligibilityZonesBatchRequestMarshaller implements Marshaller<EditAddressEligibilityZonesBatchRequest> {

    @Override
    public ClientRequest marshal(EditAddressEligibilityZonesBatchRequest request) {
        String body = null;
        // A null request means no Gson call and a null body in the ClientRequest.
        if (request != null) {
            body = gson.toJson(request);
        }
        // The fixed qualified operation name is sent together with whatever body was produced,
        // including null.
        ClientRequest req = new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.EditAddressEligibilityZonesBatch", body);
        return req;
    }

    private final Gson gson;

    public EditAddressEligibilityZonesBatchRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
    
    /**
     * Private constructor; sets the final field to null because every constructor must assign it.
     */
    private EditAddressEligibilityZonesBatchRequestMarshaller() {
        this.gson = null;
    }

}
