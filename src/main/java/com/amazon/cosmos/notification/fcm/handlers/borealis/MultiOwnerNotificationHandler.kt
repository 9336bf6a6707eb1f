/*
 * Shows multi-owner notifications on the multi-owner channel, and only while the feature flag is
 * on. A shared access point opens its task with the payload attached. Status-change and revoke
 * notifications carry an empty intent.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazon.cosmos.metrics.NotificationMetrics
import com.amazon.cosmos.notification.fcm.ChannelType
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.TaskUtils

/**
 * An implementation of [CosmosNotificationHandler] for notifications related to Multi-owner.
 */
class MultiOwnerNotificationHandler(
    context: Context,
    data: Bundle,
    metrics: NotificationMetrics
) : CosmosNotificationHandler(context, data, metrics) {

    /**
     * A missing ID defaults to an empty string rather than null, so the task intent is still built
     * without one.
     */
    private val accessPointId = data.getString("d.ACCESS_POINT_ID", "")

    override fun handleNotification() {
        if (!GuestAccessActivity.isMultiOwnerEnabled) {
            LogUtils.debug(TAG, "Received Multiowner notification, but MO flag is disabled")
            return
        }

        when (subType) {
            "ACCESS_POINT_SHARED" -> {
                val intent = TaskUtils.newTaskIntent(accessPointId).apply {
                    putExtra("EXTRA_NOTIFICATION_DATA", bundle)
                }
                showNotification(createPendingIntent(intent))
            }
            "DNE_STATUS_CHANGE" -> {
                showNotification(createPendingIntent(Intent()))
            }
            "ACCESS_POINT_REVOKED" -> {
                showNotification(createPendingIntent(Intent()))
            }
            else -> {
                // Unknown subtypes produce no notification.
                LogUtils.warn(TAG, "Multiowner type notification with unknown subtype $subType")
            }
        }
    }

    /**
     * Channel setup creates this channel only when multi-owner is enabled, which is the same flag
     * that gates handleNotification.
     */
    override fun getChannelType(): ChannelType = ChannelType.MULTI_OWNER

    companion object {
        private val TAG = LogUtils.getTag(MultiOwnerNotificationHandler::class.java)
    }
}
