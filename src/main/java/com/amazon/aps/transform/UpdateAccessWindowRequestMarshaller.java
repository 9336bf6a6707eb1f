/*
 * Builds the outgoing call for UpdateAccessWindow. The injected Gson serializes the
 * UpdateAccessWindowRequest into JSON, and the result is wrapped in a ClientRequest with the fixed
 * AccessProvisioningService operation name.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.UpdateAccessWindowRequest;
import com.google.gson.Gson;

/**
 * The Class UpdateAccessWindowRequestMarshaller.
 */
public class UpdateAccessWindowRequestMarshaller implements Marshaller<UpdateAccessWindowRequest> {
    private final Gson gson;

    public UpdateAccessWindowRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private UpdateAccessWindowRequestMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(UpdateAccessWindowRequest input) {
        // A null request produces a null body rather than the JSON text null.
        String body = null;
        if (input != null) {
            body = gson.toJson(input);
        }
        ClientRequest request = new ClientRequest("com.amazon.aps.AccessProvisioningService.UpdateAccessWindow", body);
        return request;
    }
}
