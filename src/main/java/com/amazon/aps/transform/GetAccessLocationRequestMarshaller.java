/*
 * Builds the outgoing call for GetAccessLocation. The injected Gson serializes the
 * GetAccessLocationRequest to JSON, and the result is wrapped in a ClientRequest under the fixed
 * AccessProvisioningService operation name.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.GetAccessLocationRequest;
import com.google.gson.Gson;

/**
 * The Class GetAccessLocationRequestMarshaller.
 */
public class GetAccessLocationRequestMarshaller implements Marshaller<GetAccessLocationRequest> {
    private final Gson gson;

    public GetAccessLocationRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private GetAccessLocationRequestMarshaller() {
        // Java requires the final field to be assigned on every constructor path, so this one sets
        // it to null. An instance built this way has no Gson to serialize with.
        gson = null;
    }

    @Override
    public ClientRequest marshal(GetAccessLocationRequest input) {
        String body = null;
        if (input != null) {
            body = gson.toJson(input);
        }
        ClientRequest request = new ClientRequest("com.amazon.aps.AccessProvisioningService.GetAccessLocation", body);
        return request;
    }
}
