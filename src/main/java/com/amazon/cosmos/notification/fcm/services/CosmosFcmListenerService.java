/*
 * Receives FCM pushes and token changes. onCreate must run first, since it fills the handler
 * factory, account manager and metrics helper from the application component. Each message's data
 * is copied into a Bundle, logged, dropped if no user is signed in, and otherwise handed to a
 * handler that the factory builds from that data. A new token enqueues RegistrationIntentService
 * work, which fetches the token and passes it on for registration.
 */
package com.amazon.cosmos.notification.fcm.services;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.notification.fcm.data.NotificationEvent;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class CosmosFcmListenerService extends FirebaseMessagingService {
    private static final String tag = LogUtils.getTag(CosmosFcmListenerService.class);

    public static final PublishSubject<NotificationEvent> notificationEvents = PublishSubject.create();

    /**
     * Package-private so the members injector in this package can assign these fields; all three
     * are null until onCreate runs.
     */
    GcmNotificationHandlerFactory handlerFactory;
    AccountManager accountManager;
    MetricsHelper metricsHelper;

    /**
     * Copies the message data into a Bundle.
     */
    private Bundle toBundle(@NonNull Map<String, String> data) {
        // Every value is put as a String under its own key; an empty map yields an empty Bundle.
        Bundle bundle = new Bundle();
        for (final Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        return bundle;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        CosmosApplication.getInstance().getComponent().inject(this);
    }

    /**
     * Handles the downstream FCM message by passing it to the matching
     * notification handler.
     *
     * @param message Represents the message received from server.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        String from = message.getFrom();
        Bundle data = toBundle(message.getData());

        LogUtils.info(tag, "Received message from " + from + " type " + data.get("d.TYPE") +
                       " with data " + data);

        // The check follows the log line, so a signed-out user's message is still logged before it
        // is dropped with no handler and no counter.
        if (!accountManager.isSignedIn()) {
            LogUtils.warn(tag, "Discarding notification as user not logged in");
            return;
        }

        try {
            GcmNotificationHandler factoryHandler =
                    handlerFactory.createHandler(this, data);
            factoryHandler.handleNotification();
            metricsHelper.recordAnonymousCounter("NotificationListener", "RemoteNotificationDisplayed");
        } catch (GcmNotificationHandlerFactory.UnknownNotificationTypeException |
                NotificationMetrics.MalformedNotificationException e) {
            // Only these two exceptions are caught, and catching them also skips the counter; any
            // other exception from the factory or handler leaves this method.
            LogUtils.error(tag, e.getMessage());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.info(tag, "New FCM token acquired");
        RegistrationIntentService.startTokenRegistration(this);
    }
}
