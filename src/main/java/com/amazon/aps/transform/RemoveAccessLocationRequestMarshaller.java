/*
 * Builds the outgoing call for RemoveAccessLocation. The injected Gson writes the
 * RemoveAccessLocationRequest as JSON, and the result is paired with the fixed
 * AccessProvisioningService operation name in a ClientRequest.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.RemoveAccessLocationRequest;
import com.google.gson.Gson;

/**
 * The Class RemoveAccessLocationRequestMarshaller.
 */
public class RemoveAccessLocationRequestMarshaller implements Marshaller<RemoveAccessLocationRequest> {
    private final Gson gson;

    public RemoveAccessLocationRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private RemoveAccessLocationRequestMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(RemoveAccessLocationRequest input) {
        // A null request gives a null body, because the Gson call is skipped.
        String body = null;
        if (input != null) {
            body = gson.toJson(input);
        }
        ClientRequest request = new ClientRequest("com.amazon.aps.AccessProvisioningService.RemoveAccessLocation", body);
        return request;
    }
}
