/*
 * Shows service notifications. When an event id exists and the subtype is not a professional lock,
 * unlock or cancellation, the tap opens the event's detail screen; otherwise it opens the access
 * point's task.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.ui.tps.activities.TPSDetailActivity;
import com.amazon.cosmos.utils.TaskUtils;

public class ServiceNotificationHandler extends CosmosNotificationHandler {

    private final String eventId;
    private final String accessPointId;

    public ServiceNotificationHandler(Context context, Bundle bundle, NotificationMetrics metrics) {
        super(context, bundle, metrics);

        eventId = bundle.getString("d.EVENT_ID", "");
        accessPointId = bundle.getString("d.ACCESS_POINT_ID", "");
    }

    @Override
    public void handleNotification() {
        final Intent intent;
        // For example, eventId "e9" with subtype SERVICE_PROFESSIONAL_LOCK still opens the task
        // rather than the detail screen.
        if(!TextUtils.isEmpty(eventId) &&
                ! "SERVICE_PROFESSIONAL_LOCK".equals(subType) &&
                ! "SERVICE_PROFESSIONAL_UNLOCK".equals(subType) &&
                ! "SERVICE_CANCELLATION".equals(subType)) {
            intent = TPSDetailActivity.newIntent(eventId);
        } else {
            intent = TaskUtils.newTaskIntent(accessPointId);
        }

        // Applied to both targets, so an activity already on top is reused rather than duplicated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_NOTIFICATION_DATA", bundle);

        showNotification(createPendingIntent(intent));
    }
}
