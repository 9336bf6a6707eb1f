/*
 * Handles device push messages for an access point and shows one only if that access point's door
 * notification settings allow device activity. The constructor injects the settings storage, then
 * loads or creates the settings once, so handleNotification reads a snapshot taken at construction
 * time. The channel comes from the subtype, with operation events and health events going to
 * different channels.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.notification.fcm.ChannelType;
import com.amazon.cosmos.ui.settings.models.DoorNotificationSettings;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TaskUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeviceNotificationHandler extends CosmosNotificationHandler {
    private static final String TAG = LogUtils.getTag(DeviceNotificationHandler.class);

    private final String accessPointId;

    /**
     * Not null after construction, because a missing entry is replaced by newly created settings.
     */
    private DoorNotificationSettings settings;

    @Inject
    DoorNotificationSettingsStorage settingsStorage;

    /**
     * BATTERY_LOW is a health subtype here, and the lock handler keeps its own separate map, so
     * the same string can land on a different channel depending on the handler.
     */
    private static final Map<String, ChannelType> CHANNEL_TYPE_MAP = new HashMap<>();
    static {
        ChannelType deviceOperation = ChannelType.DEVICE_OPERATION;
        CHANNEL_TYPE_MAP.put("OPERATION", deviceOperation);
        CHANNEL_TYPE_MAP.put("STOPPED", deviceOperation);
        ChannelType deviceHealth = ChannelType.DEVICE_HEALTH;
        CHANNEL_TYPE_MAP.put("BATTERY_LOW", deviceHealth);
        CHANNEL_TYPE_MAP.put("DISCONNECTED", deviceHealth);
        CHANNEL_TYPE_MAP.put("NOT_RESPONDING", deviceHealth);
        CHANNEL_TYPE_MAP.put("DELETED", deviceHealth);
    }

    public DeviceNotificationHandler(Context context, Bundle bundle, NotificationMetrics metrics) {
        super(context, bundle, metrics);
        // Must come before the settingsStorage lookup below, which would otherwise dereference a
        // null field.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        accessPointId = bundle.getString("d.ACCESS_POINT_ID", "");

        // Fall back to newly created settings when none are stored for this access point
        DoorNotificationSettings doorSettings = settingsStorage.get(accessPointId);
        if ( doorSettings == null ) {
            doorSettings = settingsStorage.createSettings(accessPointId);
        }
        settings = doorSettings;
    }

    @Override
    public void handleNotification() {
        LogUtils.debug(TAG, "got a device notification of type " + subType + ", data : " + bundle);
        // When device activity notifications are off, the message is dropped silently, with no
        // notification and no DISPLAYED metric.
        if (settings.isShouldNotifyOnDeviceActivity()) {
            final Intent intent = TaskUtils.newTaskIntent(accessPointId);
            intent.putExtra("EXTRA_NOTIFICATION_DATA", bundle);
            showNotification(createPendingIntent(intent));
        }
    }

    @Override
    protected ChannelType getChannelType() {
        // For example, "STOPPED" maps to DEVICE_OPERATION, while a missing SUB_TYPE ("") falls
        // back to DEFAULT.
        return CHANNEL_TYPE_MAP.containsKey(subType) ? CHANNEL_TYPE_MAP.get(subType) : ChannelType.DEFAULT;
    }
}
