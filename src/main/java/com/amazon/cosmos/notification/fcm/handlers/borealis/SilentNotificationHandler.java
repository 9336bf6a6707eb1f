/*
 * Handles silent push messages, which never post a visible notification and instead turn bundle
 * fields into app events. A PIN-change message becomes a LockPinChangeNotificationEvent sent both
 * on the EventBus and on the listener service's notificationEvents stream. A lock-paired message
 * becomes a LockPairedNotificationEvent sent on the EventBus only. Because showNotification is
 * never called, no DISPLAYED metric is published for these messages.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import android.content.Context;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.notifications.LockPairedNotificationEvent;
import com.amazon.cosmos.events.notifications.LockPinChangeNotificationEvent;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.notification.fcm.data.NotificationEvent;
import com.amazon.cosmos.notification.fcm.services.CosmosFcmListenerService;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class SilentNotificationHandler extends CosmosNotificationHandler {
    private static final String TAG = LogUtils.getTag(SilentNotificationHandler.class);

    @Inject
    EventBus eventBus;

    public SilentNotificationHandler(Context context, Bundle bundle, NotificationMetrics metrics) {
        super(context, bundle, metrics);
        // Fills eventBus before handleNotification posts to it.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void handleNotification() {
        LogUtils.log("Received silent notification");
        switch (subType) {
            case "LOCK_PIN_CHANGE":
                // Each field defaults to an empty string, and success and errorCode stay unparsed
                // strings. These keys use camelCase (d.accessPointId), while LOCK_PAIRED below
                // reads d.ACCESS_POINT_ID, so the two subtypes expect differently spelled fields.
                final LockPinChangeNotificationEvent notificationData = new LockPinChangeNotificationEvent(
                        bundle.getString("d.changeType", ""),
                        bundle.getString("d.pinType", ""),
                        bundle.getString("d.success", ""),
                        bundle.getString("d.errorCode", ""),
                        bundle.getString("d.errorText", ""),
                        bundle.getString("d.accessPointId", ""),
                        bundle.getString("d.userProfileId", "")
                );
                eventBus.post(notificationData);

                // The same event object is wrapped and pushed to the stream, so subscribers on the
                // bus and on the stream receive one shared instance.
                CosmosFcmListenerService.notificationEvents.onNext(new NotificationEvent<>(notificationData));
                break;

            case "LOCK_PAIRED":
                final LockPairedNotificationEvent lockPairingResponseEvent = new LockPairedNotificationEvent(
                        bundle.getString("d.ACCESS_POINT_ID", ""),
                        bundle.getString("d.DEVICE_ID", ""),
                        bundle.getString("d.ERROR", "")
                );
                // Sent only to the EventBus, so stream subscribers never see pairing results.
                eventBus.post(lockPairingResponseEvent);
                break;

            default:
                // An unknown subtype only logs; no event is posted anywhere.
                LogUtils.warn(TAG, "Unknown silent notification subtype : " + subType);
                break;
        }
    }
}
