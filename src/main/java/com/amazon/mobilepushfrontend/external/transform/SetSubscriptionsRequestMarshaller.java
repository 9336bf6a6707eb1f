/*
 * Wraps a SetSubscriptions request as a ClientRequest: the fully qualified operation name plus the
 * request serialised to JSON by the Gson given to the constructor.
 */
package com.amazon.mobilepushfrontend.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.mobilepushfrontend.SetSubscriptionsRequest;
import com.google.gson.Gson;

/**
 * Serialises SetSubscriptionsRequest to JSON under the SetSubscriptions operation name. A null request sends no body.
 */
public class SetSubscriptionsRequestMarshaller implements Marshaller<SetSubscriptionsRequest> {

    private final Gson gson;

    public SetSubscriptionsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetSubscriptionsRequest request) {
        // A null request leads to a null body, and Gson is not called.
        String requestAsString = request != null ? gson.toJson(request) : null;
        return new ClientRequest("com.amazon.mobilepushfrontendexternal.MobilePushFrontendExternalService.SetSubscriptions", requestAsString);
    }
}
