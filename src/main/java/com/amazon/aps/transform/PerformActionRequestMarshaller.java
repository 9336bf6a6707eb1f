/*
 * Builds the outgoing call for PerformAction. The injected Gson serializes the
 * PerformActionRequest into JSON, and the result is wrapped in a ClientRequest under the fixed
 * AccessProvisioningService operation name.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.PerformActionRequest;
import com.google.gson.Gson;

/**
 * The Class PerformActionRequestMarshaller.
 */
public class PerformActionRequestMarshaller implements Marshaller<PerformActionRequest> {
    private final Gson gson;

    public PerformActionRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private PerformActionRequestMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(PerformActionRequest input) {
        // If the request is null, the body stays null and Gson is not invoked.
        String body = null;
        if (input != null) {
            body = gson.toJson(input);
        }
        ClientRequest request = new ClientRequest("com.amazon.aps.AccessProvisioningService.PerformAction", body);
        return request;
    }
}
