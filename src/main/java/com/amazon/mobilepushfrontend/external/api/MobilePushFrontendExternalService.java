/*
 * Declares the push frontend operations in pairs. The plain form blocks and returns a result or
 * throws NativeException or CoralException. The Async form takes a ResultHandler instead and
 * declares no checked exceptions. Read and toggle operations return responses, while set and
 * report operations return nothing.
 */
package com.amazon.mobilepushfrontend.external.api;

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

/**
 * Client interface for the push frontend service: notification subscriptions of an app install,
 * and the events it reports. Each operation has a blocking form and an async form that reports
 * through a ResultHandler.
 */
public interface MobilePushFrontendExternalService {

    /**
     * Returns the subscriptions decoded from the reply.
     */
    GetNotificationSubscriptionsResponse getNotificationSubscriptions(GetNotificationSubscriptionsRequest request)
            throws NativeException, CoralException;

    /**
     * The outcome is reported to handler, not returned.
     */
    void getNotificationSubscriptionsAsync(GetNotificationSubscriptionsRequest request, ResultHandler handler);

    /**
     * Shares its response type with getNotificationSubscriptions, though the request type differs.
     */
    GetNotificationSubscriptionsResponse getSubscriptions(GetSubscriptionsRequest request)
            throws NativeException, CoralException;

    void getSubscriptionsAsync(GetSubscriptionsRequest request, ResultHandler handler);

    /**
     * Returns a response describing the toggle's result.
     */
    MShopToggleMarketplaceNotificationsResponse mShopToggleMarketplaceNotifications(
            MShopToggleMarketplaceNotificationsRequest request) throws NativeException, CoralException;

    void mShopToggleMarketplaceNotificationsAsync(MShopToggleMarketplaceNotificationsRequest request,
            ResultHandler handler);

    /**
     * Returns nothing; failure shows only as an exception.
     */
    void reportEvent(ReportEventRequest request) throws NativeException, CoralException;

    void reportEventAsync(ReportEventRequest request, ResultHandler handler);

    /**
     * Returns nothing; success is signalled by returning without an exception.
     */
    void setNotificationSubscriptions(SetNotificationSubscriptionsRequest request)
            throws NativeException, CoralException;

    void setNotificationSubscriptionsAsync(SetNotificationSubscriptionsRequest request, ResultHandler handler);

    /**
     * Like setNotificationSubscriptions, but takes a SetSubscriptionsRequest.
     */
    void setSubscriptions(SetSubscriptionsRequest request) throws NativeException, CoralException;

    void setSubscriptionsAsync(SetSubscriptionsRequest request, ResultHandler handler);
}
