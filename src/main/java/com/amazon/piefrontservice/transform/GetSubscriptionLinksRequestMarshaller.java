/*
 * Serializes a GetSubscriptionLinksRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest for the getSubscriptionLinks operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetSubscriptionLinksRequest;
import com.google.gson.Gson;

public class GetSubscriptionLinksRequestMarshaller
        implements Marshaller<GetSubscriptionLinksRequest> {

    private final Gson gson;

    private GetSubscriptionLinksRequestMarshaller() {
        gson = null;
    }

    public GetSubscriptionLinksRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final GetSubscriptionLinksRequest clientInput) {
        String serializedClientInput = null;
        // Null input skips serialization, leaving the body null rather than the text "null".
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The "getSubscriptionLinks" target starts lower-case and is passed through verbatim, so
        // its case must match exactly.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.getSubscriptionLinks", serializedClientInput);
    }



}
