/*
 * Builds the outgoing call for the GetAccessAttributes operation. The injected Gson serializes a
 * GetAccessAttributesRequest to JSON, and the result is paired with the fixed
 * AccessProvisioningService operation name in a ClientRequest.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.GetAccessAttributesRequest;
import com.google.gson.Gson;

/**
 * The Class GetAccessAttributesRequestMarshaller.
 */
public class GetAccessAttributesRequestMarshaller implements Marshaller<GetAccessAttributesRequest> {
    private final Gson gson;

    public GetAccessAttributesRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private GetAccessAttributesRequestMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(GetAccessAttributesRequest input) {
        // Gson is called only for a non-null request, so a null input gives a null body rather
        // than the JSON text null.
        String body = null;
        if (input != null) {
            body = gson.toJson(input);
        }
        ClientRequest request = new ClientRequest("com.amazon.aps.AccessProvisioningService.GetAccessAttributes", body);
        return request;
    }
}
