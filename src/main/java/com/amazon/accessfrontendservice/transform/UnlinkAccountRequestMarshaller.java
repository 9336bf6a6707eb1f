/*
 * Packs an UnlinkAccountRequest into a ClientRequest: Gson writes the request as JSON, and the
 * fixed operation name tells the client where to send it.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.UnlinkAccountRequest;
import com.google.gson.Gson;

public class UnlinkAccountRequestMarshaller implements Marshaller<UnlinkAccountRequest> {

    private final Gson gson;

    @SuppressWarnings("unused")
    private UnlinkAccountRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Public Constructor for the marshaller of {@link UnlinkAccountRequest}.
     */
    public UnlinkAccountRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final UnlinkAccountRequest request) {
        String json = null;
        // With a null request the JSON stays null, and a ClientRequest is still returned.
        if (null != request) {
            json = gson.toJson(request);
        }

        // Every call built here is addressed to UnlinkAccount.
        return new ClientRequest( "com.amazon.accessfrontendservice.AccessFrontendService.UnlinkAccount", json);
    }
}
