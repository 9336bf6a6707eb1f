/*
 * Notification channel groups whose IDs are built from localized group names.
 */
package com.amazon.cosmos.notification.fcm

import com.amazon.cosmos.R
import com.amazon.cosmos.utils.ResourceHelper

internal enum class CosmosChannelGroup(
        private val groupName: String
) {
    DELIVERY(ResourceHelper.getString(R.string.delivery_group_name)),
    DEVICES(ResourceHelper.getString(R.string.devices_group_name)),
    OTHER(ResourceHelper.getString(R.string.other_group_name));

    /**
     * The name is resolved once, when the enum initializes, so a later locale change does not
     * change the ID.
     */
    val id: String
        get() = groupName + "_notification_group"
}
