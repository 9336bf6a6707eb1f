/*
 * Builds the outgoing request for reading notification subscriptions. The request is turned to
 * JSON by the Gson handed in and paired with the GetNotificationSubscriptions operation name.
 */
package com.amazon.mobilepushfrontend.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.mobilepushfrontend.GetNotificationSubscriptionsRequest;
import com.google.gson.Gson;

/**
 * Serialises GetNotificationSubscriptionsRequest to JSON under the GetNotificationSubscriptions operation name. A null request sends no body.
 */
public class GetNotificationSubscriptionsRequestMarshaller implements Marshaller<GetNotificationSubscriptionsRequest> {

    private final Gson gson;

    public GetNotificationSubscriptionsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(GetNotificationSubscriptionsRequest request) {
        // Gson decides the field names and values in the JSON.
        String requestAsString = request != null ? gson.toJson(request) : null;
        // Targets the external service, not the app-state service used by the install operations.
        return new ClientRequest("com.amazon.mobilepushfrontendexternal.MobilePushFrontendExternalService.GetNotificationSubscriptions", requestAsString);
    }
}
