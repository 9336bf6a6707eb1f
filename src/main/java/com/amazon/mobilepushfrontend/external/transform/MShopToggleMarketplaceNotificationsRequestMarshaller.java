/*
 * Builds the request for the MShopToggleMarketplaceNotifications call. It pairs the fully
 * qualified operation name with the request serialised by the Gson instance passed in, so that
 * instance's naming and type adapters decide the JSON shape.
 */
package com.amazon.mobilepushfrontend.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.mobilepushfrontend.MShopToggleMarketplaceNotificationsRequest;
import com.google.gson.Gson;

/**
 * Serialises MShopToggleMarketplaceNotificationsRequest to JSON under the MShopToggleMarketplaceNotifications operation name. A null request sends no body.
 */
public class MShopToggleMarketplaceNotificationsRequestMarshaller implements Marshaller<MShopToggleMarketplaceNotificationsRequest> {

    private final Gson gson;

    public MShopToggleMarketplaceNotificationsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(MShopToggleMarketplaceNotificationsRequest request) {
        // The null check keeps Gson from being called without a request, and the ClientRequest
        // then carries a null body.
        String requestAsString = request != null ? gson.toJson(request) : null;
        return new ClientRequest("com.amazon.mobilepushfrontendexternal.MobilePushFrontendExternalService.MShopToggleMarketplaceNotifications", requestAsString);
    }
}
