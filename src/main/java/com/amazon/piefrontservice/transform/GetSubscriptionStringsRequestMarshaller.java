/*
 * Serializes a GetSubscriptionStringsRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest for the getSubscriptionStrings operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetSubscriptionStringsRequest;
import com.google.gson.Gson;

public class GetSubscriptionStringsRequestMarshaller
        implements Marshaller<GetSubscriptionStringsRequest> {

    private final Gson gson;

    private GetSubscriptionStringsRequestMarshaller() {
        gson = null;
    }

    public GetSubscriptionStringsRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final GetSubscriptionStringsRequest clientInput) {
        String serializedClientInput = null;
        // Gson runs only for a non-null request, so a null request gives a null body.
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The "getSubscriptionStrings" target is passed verbatim, so its lower-case first letter
        // and spelling must be kept.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.getSubscriptionStrings", serializedClientInput);
    }



}
