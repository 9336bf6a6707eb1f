/*
 * Builds the outgoing call for GetAccessWindow. The injected Gson turns the GetAccessWindowRequest
 * into JSON, and the result is bundled with the fixed AccessProvisioningService operation name in
 * a ClientRequest.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.GetAccessWindowRequest;
import com.google.gson.Gson;

/**
 * The Class GetAccessWindowRequestMarshaller.
 */
public class GetAccessWindowRequestMarshaller implements Marshaller<GetAccessWindowRequest> {
    private final Gson gson;

    public GetAccessWindowRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private GetAccessWindowRequestMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(GetAccessWindowRequest input) {
        // With a null request the body stays null and Gson is never called.
        String body = null;
        if (input != null) {
            body = gson.toJson(input);
        }
        ClientRequest request = new ClientRequest("com.amazon.aps.AccessProvisioningService.GetAccessWindow", body);
        return request;
    }
}
