/*
 * Serializes a GetSubscriptionDetailsRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest for the getSubscriptionDetails operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetSubscriptionDetailsRequest;
import com.google.gson.Gson;

public class GetSubscriptionDetailsRequestMarshaller
        implements Marshaller<GetSubscriptionDetailsRequest> {

    private final Gson gson;

    private GetSubscriptionDetailsRequestMarshaller() {
        gson = null;
    }

    public GetSubscriptionDetailsRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final GetSubscriptionDetailsRequest clientInput) {
        String serializedClientInput = null;
        // A null request produces a ClientRequest with a null body rather than the serialized text
        // "null".
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The lower-case "getSubscriptionDetails" target is passed verbatim and must keep its
        // exact spelling.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.getSubscriptionDetails", serializedClientInput);
    }



}
