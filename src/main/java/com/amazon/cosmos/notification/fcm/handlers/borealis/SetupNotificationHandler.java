/*
 * Shows setup notifications for two subtypes: a first secure order prompt opens the access point's
 * task, and a win-back campaign opens the garage delivery win-back screen for that access point.
 * Other subtypes log a warning and show nothing.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.features.winback.WinbackGarageDeliveryActivity;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TaskUtils;

public class SetupNotificationHandler extends CosmosNotificationHandler {
    private static final String TAG = LogUtils.getTag(SetupNotificationHandler.class);

    private final String accessPointId;

    public SetupNotificationHandler(Context context, Bundle bundle, NotificationMetrics metrics) {
        super(context, bundle, metrics);
        accessPointId = bundle.getString("d.ACCESS_POINT_ID", "");
    }

    @Override
    public void handleNotification() {
        switch (subType) {
            case "FIRST_SECURE_ORDER_PROMPT":
                final Intent openDeviceIntent = TaskUtils.newTaskIntent(accessPointId);
                openDeviceIntent.putExtra("EXTRA_NOTIFICATION_DATA", bundle);
                showNotification(createPendingIntent(openDeviceIntent));
                break;
            case "WIN_BACK_CAMPAIGN":
                // Built through the Kotlin companion object's factory, keyed by the same access
                // point id.
                final Intent intent = WinbackGarageDeliveryActivity.Companion.createIntent(accessPointId);
                intent.putExtra("EXTRA_NOTIFICATION_DATA", bundle);
                showNotification(createPendingIntent(intent));
                break;
            default:
                // No break is needed here because this is the last branch.
                LogUtils.warn(TAG, "Setup type notification with unknown subtype " + subType);
        }
    }
}
