/*
 * Builds the outgoing call for GetLinkedAccountsForServices. The injected Gson serializes the
 * GetLinkedAccountsForServicesRequest into a JSON body, and the result is wrapped in a
 * ClientRequest carrying the fixed AccessProvisioningService operation name.
 */
package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.aps.GetLinkedAccountsForServicesRequest;
import com.google.gson.Gson;

/**
 * The Class GetLinkedAccountsForServicesRequestMarshaller.
 */
public class GetLinkedAccountsForServicesRequestMarshaller implements Marshaller<GetLinkedAccountsForServicesRequest> {
    private final Gson gson;

    public GetLinkedAccountsForServicesRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unused")
    private GetLinkedAccountsForServicesRequestMarshaller() {
        // The final field must be assigned in every constructor, so this path sets it to null and
        // leaves the instance without a serializer.
        gson = null;
    }

    @Override
    public ClientRequest marshal(GetLinkedAccountsForServicesRequest input) {
        // A null request leads to a null body, not the text null.
        String body = null;
        if (input != null) {
            body = gson.toJson(input);
        }
        ClientRequest request = new ClientRequest("com.amazon.aps.AccessProvisioningService.GetLinkedAccountsForServices", body);
        return request;
    }
}
