/*
 * Shows a notification that opens the access point's task when a camera reports
 * CAMERA_DISCONNECTED, and posts it to the CAMERA channel. Every other subtype is only logged as a
 * warning and nothing is shown.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.notification.fcm.ChannelType;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TaskUtils;

public class CameraNotificationHandler extends CosmosNotificationHandler {
    private static final String TAG = LogUtils.getTag(CameraNotificationHandler.class);

    private final String accessPointId;

    public CameraNotificationHandler(Context context, Bundle bundle, NotificationMetrics metrics) {
        super(context, bundle, metrics);
        // Defaults to an empty string when d.ACCESS_POINT_ID is missing, so newTaskIntent does not
        // receive null.
        accessPointId = bundle.getString("d.ACCESS_POINT_ID", "");
    }

    @Override
    public void handleNotification() {
        switch (subType) {
            case "CAMERA_DISCONNECTED":
                final Intent openDeviceIntent = TaskUtils.newTaskIntent(accessPointId);
                // The original bundle rides along so the opened screen can read the notification
                // data.
                openDeviceIntent.putExtra("EXTRA_NOTIFICATION_DATA", bundle);
                showNotification(createPendingIntent(openDeviceIntent));
                break;
            default:
                // An unknown subtype shows nothing and publishes no DISPLAYED metric.
                LogUtils.warn(TAG, "Camera type notification with unknown subtype " + subType);
                break;
        }
    }

    @Override
    protected ChannelType getChannelType() {
        return ChannelType.CAMERA;
    }
}
