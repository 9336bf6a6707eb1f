/*
 * Handles major-address-update notifications, acting only on the relink subtype and logging any
 * other subtype. For a relink, it reads the access point ID from the payload and refreshes devices
 * and addresses. The notification is shown only after that refresh finishes. On success, tapping
 * it opens the address info settings with a back stack rooted at that access point. On failure, it
 * opens that access point's task screen instead. Without an ID, nothing is refreshed or shown.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis

import android.content.Context
import android.os.Bundle
import com.amazon.cosmos.metrics.NotificationMetrics
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.TaskUtils

class MajorAddressUpdateNotificationHandler(
    private val refreshDevicesAndAddressesTask: RefreshDevicesAndAddressesTask,
    context: Context,
    data: Bundle,
    metrics: NotificationMetrics
) : CosmosNotificationHandler(context, data, metrics) {

    private var accessPointId: String? = data.getString("d.ACCESS_POINT_ID")

    override fun handleNotification() =
        when (subType) {
            "RELINK_AP_TO_ADDRESS" -> {
                handleRelinkAccessPoint()
            }
            else -> {
                logUnknownSubtype()
            }
        }

    /**
     * The notification is shown from inside the subscription callbacks, so in both outcomes it
     * waits for the refresh to end.
     */
    private fun handleRelinkAccessPoint() {
        accessPointId?.let { apId ->
            refreshDevicesAndAddressesTask.refreshDevicesAndAddresses()
                .subscribe({ openAddressSettings(apId, this) }) { onRefreshFailed(this, apId, it) }
        } ?: run {
            LogUtils.warn(TAG, "Major address update notification lacking access point id")
            null
        }
    }

    private fun logUnknownSubtype() =
        LogUtils.warn(TAG, "Major address update notification with unknown subtype: $subType")

    companion object {
        private val TAG = LogUtils.getTag(MajorAddressUpdateNotificationHandler::class.java)

        private fun openAddressSettings(
            accessPointId: String,
            notificationHandler: MajorAddressUpdateNotificationHandler
        ) {
            // The original notification bundle travels with the intent, so the settings screen
            // receives the payload.
            val parentIntent = ResidenceSettingsActivity.newAddressInfoIntent(accessPointId)
                    .putExtra("EXTRA_NOTIFICATION_DATA", notificationHandler.bundle)

            val pendingIntent =
                    TaskUtils.createTaskStack(accessPointId)
                            .addNextIntent(parentIntent)
                            .let { notificationHandler.createBackStackPendingIntent(it) }

            notificationHandler.showNotification(pendingIntent)
        }

        private fun onRefreshFailed(
            notificationHandler: MajorAddressUpdateNotificationHandler,
            accessPointId: String,
            throwable: Throwable
        ) {
            // A failure still shows a notification, but its intent is simpler and carries no
            // notification data extra.
            LogUtils.error(TAG, "Failed to refresh devices and addresses", throwable)
            notificationHandler.showNotification(
                notificationHandler.createPendingIntent(TaskUtils.newTaskIntent(accessPointId))
            )
        }
    }
}
