/*
 * Shows every lock push message as a notification that opens the access point's task, choosing the
 * channel by subtype. Operation subtypes such as JAMMED or MAX_RETRIES_REACHED go to
 * LOCK_OPERATION, health subtypes such as BATTERY_LOW or COVER_REMOVED go to LOCK_HEALTH, and
 * anything else goes to DEFAULT. Unlike the device handler, no settings are consulted before
 * showing.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.notification.fcm.ChannelType;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TaskUtils;

import java.util.HashMap;
import java.util.Map;

public class LockNotificationHandler extends CosmosNotificationHandler {
    private static final String TAG = LogUtils.getTag(LockNotificationHandler.class);

    private final String accessPointId;

    private static final Map<String, ChannelType> CHANNEL_TYPE_MAP = new HashMap<>();
    static {
        ChannelType lockOperation = ChannelType.LOCK_OPERATION;
        CHANNEL_TYPE_MAP.put("LOCK_OPERATION", lockOperation);
        CHANNEL_TYPE_MAP.put("JAMMED", lockOperation);
        CHANNEL_TYPE_MAP.put("LOCK_PIN_CHANGE", lockOperation);
        CHANNEL_TYPE_MAP.put("MAX_RETRIES_REACHED", lockOperation);
        ChannelType lockHealth = ChannelType.LOCK_HEALTH;
        CHANNEL_TYPE_MAP.put("BATTERY_LOW", lockHealth);
        CHANNEL_TYPE_MAP.put("LOCK_PROLONGED_OPEN", lockHealth);
        CHANNEL_TYPE_MAP.put("LOCK_DISCONNECTED", lockHealth);
        CHANNEL_TYPE_MAP.put("COVER_REMOVED", lockHealth);
        CHANNEL_TYPE_MAP.put("LOCK_NOT_RESPONDING", lockHealth);
    }

    public LockNotificationHandler(Context context, Bundle bundle, NotificationMetrics metrics) {
        super(context, bundle, metrics);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        accessPointId = bundle.getString("d.ACCESS_POINT_ID", "");
    }

    @Override
    public void handleNotification() {
        // Logs the whole bundle at debug level, including every id carried in it.
        LogUtils.debug(TAG, "got a lock notification of type " + subType + ", data : " + bundle);
        // The subtype does not affect the target screen; only the channel changes.
        final Intent intent = TaskUtils.newTaskIntent(accessPointId);
        intent.putExtra("EXTRA_NOTIFICATION_DATA", bundle);
        showNotification(createPendingIntent(intent));
    }

    @Override
    protected ChannelType getChannelType() {
        // For example, "LOCK_PROLONGED_OPEN" maps to LOCK_HEALTH, while a missing SUB_TYPE ("")
        // falls back to DEFAULT.
        return CHANNEL_TYPE_MAP.containsKey(subType) ? CHANNEL_TYPE_MAP.get(subType) : ChannelType.DEFAULT;
    }
}
