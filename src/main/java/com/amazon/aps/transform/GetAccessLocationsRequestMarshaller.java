/*
 * Builds the outgoing call for GetAccessLocations. The injected Gson renders a
 * GetAccessLocationsRequest as JSON, and the result is placed in a ClientRequest with the fixed
 * AccessProvisioningService operation name.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.GetAccessLocationsRequest;
import com.google.gson.Gson;

/**
 * The Class GetAccessLocationsRequestMarshaller.
 */
public class GetAccessLocationsRequestMarshaller implements Marshaller<GetAccessLocationsRequest> {
    private final Gson gson;

    public GetAccessLocationsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private GetAccessLocationsRequestMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(GetAccessLocationsRequest input) {
        // A null request produces a null body, because Gson is skipped instead of writing the
        // literal null.
        String body = null;
        if (input != null) {
            body = gson.toJson(input);
        }
        ClientRequest request = new ClientRequest("com.amazon.aps.AccessProvisioningService.GetAccessLocations", body);
        return request;
    }
}
