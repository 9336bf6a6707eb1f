/*
 * Turns an incoming push message bundle into the handler for its type. createHandler builds a
 * RECEIVED-stage Kinesis event from the bundle, reads the notification type from that event, and
 * picks one handler subclass by the lowercased type. Each handler gets the context, bundle and
 * shared metrics, and the major-address-update handler also gets the refresh task. The RECEIVED
 * event is recorded only after a handler is chosen, so an empty or unknown type throws before
 * recordNotificationMetrics is called. Callers must still invoke handleNotification on the
 * returned handler.
 */
package com.amazon.cosmos.notification.fcm.handlers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.metrics.kinesis.event.NotificationKinesisEvent;
import com.amazon.cosmos.notification.fcm.handlers.borealis.CameraNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.CosmosNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeliveryNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeviceNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.LockNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.MajorAddressUpdateNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.MultiOwnerNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.ServiceNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.SetupNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.SilentNotificationHandler;
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask;
import com.amazon.cosmos.utils.LogUtils;

import java.util.Locale;

public class GcmNotificationHandlerFactory {
    private static final String TAG = LogUtils.getTag(GcmNotificationHandler.class);

    private final NotificationMetrics metrics;
    /**
     * Passed on only to MajorAddressUpdateNotificationHandler; no other handler receives it.
     */
    private final RefreshDevicesAndAddressesTask refreshTask;

    public GcmNotificationHandlerFactory(
            NotificationMetrics metrics,
            RefreshDevicesAndAddressesTask refreshTask) {

        this.metrics = metrics;
        this.refreshTask = refreshTask;
    }

    /**
     * Returns a new handler that has not run yet, or throws UnknownNotificationTypeException when
     * the type is empty or matches none of the nine cases.
     */
    public GcmNotificationHandler createHandler(Context context, Bundle data)
            throws UnknownNotificationTypeException, NotificationMetrics.MalformedNotificationException {

        CosmosNotificationHandler handler;

        // The builder is kept rather than discarded so the delivery branch can add fields and
        // rebuild; this first build is used only to read the type.
        NotificationKinesisEvent.Builder kinesisEventBuilder = new NotificationKinesisEvent.Builder()
                .fromBundle(data)
                .withStage("RECEIVED");
        NotificationKinesisEvent kinesisEvent = kinesisEventBuilder.build();

        String type = kinesisEvent.getNotificationType();

        // Null or empty types are rejected here, since the toLowerCase call below would fail on
        // null.
        if (TextUtils.isEmpty(type)) {
            throw new UnknownNotificationTypeException(type);
        }

        //Borealis GCM types

        switch (type.toLowerCase(Locale.ROOT)) {
            // Matching is case-insensitive through Locale.ROOT lowercasing, so "DELIVERY" and
            // "Delivery" both land here and locale-specific rules cannot change the result.
            case "delivery":
                kinesisEventBuilder.withAccessId(data.getString("d.ACCESS_ID"))
                        .withAccessPointType(data.getString("d.ACCESS_POINT_TYPE"));
                // Rebuilding replaces the RECEIVED event so the recorded metric also carries the
                // access id and access point type; every other type records the event built above.
                kinesisEvent = kinesisEventBuilder.build();
                handler = new DeliveryNotificationHandler(context, data, metrics);
                break;
            case "service":
                handler = new ServiceNotificationHandler(context, data, metrics);
                break;
            case "device":
                handler = new DeviceNotificationHandler(context, data, metrics);
                break;
            case "setup":
                handler = new SetupNotificationHandler(context, data, metrics);
                break;
            case "secondary_owner":
                handler = new MultiOwnerNotificationHandler(context, data, metrics);
                break;
            case "lock":
                handler = new LockNotificationHandler(context, data, metrics);
                break;
            case "camera":
                handler = new CameraNotificationHandler(context, data, metrics);
                break;
            case "silent" :
                handler = new SilentNotificationHandler(context, data, metrics);
                break;
            case "major_address_update":
                // Only this handler receives the refresh task, and its argument order differs from
                // the others, with refreshTask first.
                handler = new MajorAddressUpdateNotificationHandler(refreshTask, context, data, metrics);
                break;
            default:
                // Any other non-empty type ends here, so nothing is recorded for it.
                throw new UnknownNotificationTypeException(type);
        }

        // Recorded once per successfully created handler at the RECEIVED stage; the DISPLAYED
        // stage is published later by CosmosNotificationHandler.showNotification.
        metrics.recordNotificationMetrics(kinesisEvent);

        return handler;
    }

    /**
     * Checked exception carrying the raw type string; the message embeds it, so a null type yields
     * "Unknown GCM notification type: null".
     */
    public static class UnknownNotificationTypeException extends Exception {
        private final String notificationType;

        UnknownNotificationTypeException(String notificationType) {
            super("Unknown GCM notification type: " + notificationType);
            this.notificationType = notificationType;
        }

    }
}
