/*
 * Builds the request for the GetSubscriptions call. The Gson JSON of the request object becomes
 * the body, and the fully qualified service and operation name is the target.
 */
package com.amazon.mobilepushfrontend.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.mobilepushfrontend.GetSubscriptionsRequest;
import com.google.gson.Gson;

/**
 * Serialises GetSubscriptionsRequest to JSON under the GetSubscriptions operation name. A null request sends no body.
 */
public class GetSubscriptionsRequestMarshaller implements Marshaller<GetSubscriptionsRequest> {

    private final Gson gson;

    public GetSubscriptionsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(GetSubscriptionsRequest request) {
        // Gson is only asked for a body when there is a request object; otherwise the body stays
        // null.
        String requestAsString = request != null ? gson.toJson(request) : null;
        return new ClientRequest("com.amazon.mobilepushfrontendexternal.MobilePushFrontendExternalService.GetSubscriptions", requestAsString);
    }
}
