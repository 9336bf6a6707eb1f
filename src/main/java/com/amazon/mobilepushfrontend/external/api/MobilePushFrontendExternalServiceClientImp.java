/*
 * Client for a remote push-notification service that offers each operation in a blocking form and
 * a callback form, both delegating to the inherited invoke and invokeAsync of ClientBase. Each
 * call builds a fresh request marshaller and response unmarshaller for that operation, and both
 * wrap the single Gson instance the client holds, so JSON handling is set once at construction.
 * Blocking calls pass a null handler, then either cast the returned object to the operation's
 * response type or drop it when the operation has no result. Async calls pass the caller's handler
 * through unchanged and return nothing.
 */
package com.amazon.mobilepushfrontend.external.api;

import com.amazon.CoralAndroidClient.ClientBase.ClientBase;
import com.amazon.CoralAndroidClient.ClientBase.ResultHandler;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.mobilepushfrontend.GetNotificationSubscriptionsRequest;
import com.amazon.mobilepushfrontend.GetNotificationSubscriptionsResponse;
import com.amazon.mobilepushfrontend.GetSubscriptionsRequest;
import com.amazon.mobilepushfrontend.MShopToggleMarketplaceNotificationsRequest;
import com.amazon.mobilepushfrontend.MShopToggleMarketplaceNotificationsResponse;
import com.amazon.mobilepushfrontend.ReportEventRequest;
import com.amazon.mobilepushfrontend.SetNotificationSubscriptionsRequest;
import com.amazon.mobilepushfrontend.SetSubscriptionsRequest;
import com.amazon.mobilepushfrontend.external.transform.GetNotificationSubscriptionsRequestMarshaller;
import com.amazon.mobilepushfrontend.external.transform.GetNotificationSubscriptionsUnmarshaller;
import com.amazon.mobilepushfrontend.external.transform.GetSubscriptionsRequestMarshaller;
import com.amazon.mobilepushfrontend.external.transform.GetSubscriptionsUnmarshaller;
import com.amazon.mobilepushfrontend.external.transform.MShopToggleMarketplaceNotificationsRequestMarshaller;
import com.amazon.mobilepushfrontend.external.transform.MShopToggleMarketplaceNotificationsUnmarshaller;
import com.amazon.mobilepushfrontend.external.transform.ReportEventRequestMarshaller;
import com.amazon.mobilepushfrontend.external.transform.ReportEventUnmarshaller;
import com.amazon.mobilepushfrontend.external.transform.SetNotificationSubscriptionsRequestMarshaller;
import com.amazon.mobilepushfrontend.external.transform.SetNotificationSubscriptionsUnmarshaller;
import com.amazon.mobilepushfrontend.external.transform.SetSubscriptionsRequestMarshaller;
import com.amazon.mobilepushfrontend.external.transform.SetSubscriptionsUnmarshaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MobilePushFrontendExternalServiceClientImp extends ClientBase implements MobilePushFrontendExternalService {

    /**
     * Shared by every marshaller and unmarshaller this client creates; it is set once in a
     * constructor and never replaced.
     */
    private final Gson gson;

    /**
     * Uses a Gson with default settings, so request JSON uses the plain field names and leaves out
     * null fields, as Gson does by default.
     */
    public MobilePushFrontendExternalServiceClientImp() {
        this(new GsonBuilder().create());
    }

    /**
     * Lets callers supply a configured Gson, for example one with custom type adapters, which then
     * governs both request encoding and response decoding for every operation.
     */
    public MobilePushFrontendExternalServiceClientImp(Gson gson) {
        this.gson = gson;
    }

    @Override
    public GetNotificationSubscriptionsResponse getNotificationSubscriptions(GetNotificationSubscriptionsRequest request)
            throws NativeException, CoralException {
        // The cast relies on the unmarshaller producing a GetNotificationSubscriptionsResponse;
        // any other type throws ClassCastException here.
        return (GetNotificationSubscriptionsResponse) invoke(request, new GetNotificationSubscriptionsRequestMarshaller(gson),
                new GetNotificationSubscriptionsUnmarshaller(gson), null);
    }

    @Override
    public void getNotificationSubscriptionsAsync(GetNotificationSubscriptionsRequest request, ResultHandler handler) {
        // The method itself returns nothing, so the result or failure reaches the caller only
        // through handler.
        invokeAsync(request, new GetNotificationSubscriptionsRequestMarshaller(gson),
                new GetNotificationSubscriptionsUnmarshaller(gson), handler);
    }

    @Override
    public GetNotificationSubscriptionsResponse getSubscriptions(GetSubscriptionsRequest request)
            throws NativeException, CoralException {
        // Pairs the GetSubscriptions marshaller and unmarshaller but casts to the same response
        // type as getNotificationSubscriptions, so callers of both operations receive a
        // GetNotificationSubscriptionsResponse.
        return (GetNotificationSubscriptionsResponse) invoke(request, new GetSubscriptionsRequestMarshaller(gson),
                new GetSubscriptionsUnmarshaller(gson), null);
    }

    @Override
    public void getSubscriptionsAsync(GetSubscriptionsRequest request, ResultHandler handler) {
        invokeAsync(request, new GetSubscriptionsRequestMarshaller(gson),
                new GetSubscriptionsUnmarshaller(gson), handler);
    }

    @Override
    public MShopToggleMarketplaceNotificationsResponse mShopToggleMarketplaceNotifications(
            MShopToggleMarketplaceNotificationsRequest request) throws NativeException, CoralException {
        return (MShopToggleMarketplaceNotificationsResponse) invoke(request, new MShopToggleMarketplaceNotificationsRequestMarshaller(gson),
                new MShopToggleMarketplaceNotificationsUnmarshaller(gson), null);
    }

    @Override
    public void mShopToggleMarketplaceNotificationsAsync(MShopToggleMarketplaceNotificationsRequest request,
            ResultHandler handler) {
        invokeAsync(request, new MShopToggleMarketplaceNotificationsRequestMarshaller(gson),
                new MShopToggleMarketplaceNotificationsUnmarshaller(gson), handler);
    }

    @Override
    public void reportEvent(ReportEventRequest request) throws NativeException, CoralException {
        // The value returned by invoke is ignored, so callers see only normal completion or a
        // thrown NativeException or CoralException.
        invoke(request, new ReportEventRequestMarshaller(gson), new ReportEventUnmarshaller(gson), null);
    }

    @Override
    public void reportEventAsync(ReportEventRequest request, ResultHandler handler) {
        // The event's __type tag is added by ReportEventRequestMarshaller, so the async and
        // blocking paths build the same JSON.
        invokeAsync(request, new ReportEventRequestMarshaller(gson), new ReportEventUnmarshaller(gson), handler);
    }

    @Override
    public void setNotificationSubscriptions(SetNotificationSubscriptionsRequest request)
            throws NativeException, CoralException {
        // As with reportEvent, nothing is returned, so whatever invoke produces is not passed to
        // the caller.
        invoke(request, new SetNotificationSubscriptionsRequestMarshaller(gson),
                new SetNotificationSubscriptionsUnmarshaller(gson), null);
    }

    @Override
    public void setNotificationSubscriptionsAsync(SetNotificationSubscriptionsRequest request, ResultHandler handler) {
        invokeAsync(request, new SetNotificationSubscriptionsRequestMarshaller(gson),
                new SetNotificationSubscriptionsUnmarshaller(gson), handler);
    }

    @Override
    public void setSubscriptions(SetSubscriptionsRequest request) throws NativeException, CoralException {
        invoke(request, new SetSubscriptionsRequestMarshaller(gson),
                new SetSubscriptionsUnmarshaller(gson), null);
    }

    @Override
    public void setSubscriptionsAsync(SetSubscriptionsRequest request, ResultHandler handler) {
        // Uses the same marshaller and unmarshaller as setSubscriptions and differs only in
        // passing handler instead of null.
        invokeAsync(request, new SetSubscriptionsRequestMarshaller(gson),
                new SetSubscriptionsUnmarshaller(gson), handler);
    }
}
