/*
 * Handles delivery push messages, choosing from SUB_TYPE both the screen the notification opens
 * and the channel it uses. By default a tap opens the access point's task. A completed delivery
 * with an access or event id opens delivery details instead, and an arriving-now message with a
 * deep link opens that link when OSUtils can build an intent for it. Dependencies are injected in
 * the constructor before handleNotification runs.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.notification.fcm.ChannelType;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.TaskUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeliveryNotificationHandler extends CosmosNotificationHandler {

    private final String eventId;
    private final String accessId;
    private final String accessPointId;

    @Inject
    AccessPointUtils accessPointUtils;

    @Inject
    OSUtils osUtils;

    /**
     * Maps delivery subtypes onto channels, with several subtypes sharing one channel; for
     * example, SHIPMENT_UPDATE and TWO_STOPS_AWAY both go to UP_COMING_DELIVERY. Unmapped subtypes
     * fall back to DEFAULT in getChannelType.
     */
    private static final Map<String, ChannelType> CHANNEL_TYPE_MAP = new HashMap<>();
    static {
        ChannelType deliveryInProgress = ChannelType.UP_COMING_DELIVERY;
        CHANNEL_TYPE_MAP.put("UP_COMING_DELIVERY", deliveryInProgress);
        CHANNEL_TYPE_MAP.put("SHIPMENT_UPDATE", deliveryInProgress);
        CHANNEL_TYPE_MAP.put("TWO_STOPS_AWAY", deliveryInProgress);
        ChannelType deliveryArriving = ChannelType.ARRIVING_NOW;
        CHANNEL_TYPE_MAP.put("YOU_ARE_NEXT", deliveryArriving);
        CHANNEL_TYPE_MAP.put("ARRIVING_NOW", deliveryArriving);
        CHANNEL_TYPE_MAP.put("COMPLETED_DELIVERY", ChannelType.COMPLETED_DELIVERY);
        CHANNEL_TYPE_MAP.put("DELIVERY_ATTEMPTED", ChannelType.DELIVERY_ATTEMPTED);
    }

    public DeliveryNotificationHandler(Context context, Bundle bundle, NotificationMetrics metrics) {
        super(context, bundle, metrics);
        // Injection has to happen here, before handleNotification uses osUtils.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        eventId = bundle.getString("d.EVENT_ID", "");
        accessId = bundle.getString("d.ACCESS_ID", "");
        accessPointId = bundle.getString("d.ACCESS_POINT_ID", "");
    }

    @Override
    public void handleNotification() {

        Intent intent;

        intent = TaskUtils.newTaskIntent(accessPointId);
        // Prefers the access id; for example, accessId "" with eventId "e1" gives "e1".
        String id = !TextUtilsComppai.isEmpty(accessId) ? accessId : eventId;
        String deepLinkUrl = bundle.getString("d.DEEP_LINK_URL");

        // isBlank also rejects whitespace-only ids, which the isEmpty check above lets through.
        // For example, accessId " " is chosen as the id, fails here, and the task intent is kept.
        if ("COMPLETED_DELIVERY".equals(subType) && !TextUtilsComppai.isBlank(id)) {
            intent = DeliveryDetailsActivity.createIntent(id);
        } else if ("ARRIVING_NOW".equals(subType) && !TextUtilsComppai.isBlank(deepLinkUrl)) {
            Intent linkIntent = osUtils.createLinkIntent(CosmosApplication.getInstance(), deepLinkUrl);
            // A null link intent leaves the task intent in place as the fallback.
            if(linkIntent != null) {
                intent = linkIntent;
            }
        }

        // SINGLE_TOP reuses the target activity if it is already on top instead of stacking
        // another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_NOTIFICATION_DATA", bundle);

        showNotification(createPendingIntent(intent));
    }

    @Override
    protected ChannelType getChannelType() {
        return CHANNEL_TYPE_MAP.containsKey(subType) ? CHANNEL_TYPE_MAP.get(subType) : ChannelType.DEFAULT;
    }

}
