/*
 * Packs a SetNotificationSubscriptions request for the Coral client. The operation name fixes
 * which service method is named, and the body is the request as JSON from the injected Gson.
 */
package com.amazon.mobilepushfrontend.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.mobilepushfrontend.SetNotificationSubscriptionsRequest;
import com.google.gson.Gson;

/**
 * Serialises SetNotificationSubscriptionsRequest to JSON under the SetNotificationSubscriptions operation name. A null request sends no body.
 */
public class SetNotificationSubscriptionsRequestMarshaller implements Marshaller<SetNotificationSubscriptionsRequest> {

    private final Gson gson;

    public SetNotificationSubscriptionsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetNotificationSubscriptionsRequest request) {
        // With no request object the body is null and nothing is serialised.
        String requestAsString = request != null ? gson.toJson(request) : null;
        return new ClientRequest("com.amazon.mobilepushfrontendexternal.MobilePushFrontendExternalService.SetNotificationSubscriptions", requestAsString);
    }
}
