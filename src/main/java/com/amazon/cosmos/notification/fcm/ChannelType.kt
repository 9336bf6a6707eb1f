/*
 * Lists each notification channel with its group and importance, and derives both the channel id
 * and the user-visible channel name from the constant's name. Both use Locale.US, so a constant
 * gives the same text whatever the device language, e.g. the Turkish dotless i can't creep in.
 */
package com.amazon.cosmos.notification.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

/**
 * The app's notification channels, each in a group and with an importance. The channel id is the
 * lower-case name, e.g. ARRIVING_NOW gives "arriving_now".
 */
enum class ChannelType(
        internal val group: CosmosChannelGroup,
        private val importance: Int
) {
    /**
     * HIGH goes only to ARRIVING_NOW and the two operation channels, and LOW to guest bulk
     * deletion and video clip downloads; on a device where a channel already exists, the system
     * keeps the importance it was created with.
     */
    DEFAULT(CosmosChannelGroup.OTHER, NotificationManager.IMPORTANCE_DEFAULT),
    UP_COMING_DELIVERY(CosmosChannelGroup.DELIVERY, NotificationManager.IMPORTANCE_DEFAULT),
    ARRIVING_NOW(CosmosChannelGroup.DELIVERY, NotificationManager.IMPORTANCE_HIGH),
    COMPLETED_DELIVERY(CosmosChannelGroup.DELIVERY, NotificationManager.IMPORTANCE_DEFAULT),
    DELIVERY_ATTEMPTED(CosmosChannelGroup.DELIVERY, NotificationManager.IMPORTANCE_DEFAULT),
    CAMERA(CosmosChannelGroup.DEVICES, NotificationManager.IMPORTANCE_DEFAULT),
    DEVICE_OPERATION(CosmosChannelGroup.DEVICES, NotificationManager.IMPORTANCE_HIGH),
    DEVICE_HEALTH(CosmosChannelGroup.DEVICES, NotificationManager.IMPORTANCE_DEFAULT),
    LOCK_OPERATION(CosmosChannelGroup.DEVICES, NotificationManager.IMPORTANCE_HIGH),
    LOCK_HEALTH(CosmosChannelGroup.DEVICES, NotificationManager.IMPORTANCE_DEFAULT),
    MULTI_OWNER(CosmosChannelGroup.OTHER, NotificationManager.IMPORTANCE_DEFAULT),
    GUEST_BULK_DELETION(CosmosChannelGroup.OTHER, NotificationManager.IMPORTANCE_LOW),
    VIDEO_CLIP_DOWNLOAD(CosmosChannelGroup.OTHER, NotificationManager.IMPORTANCE_LOW);

    /**
     * Renaming a constant changes its id, and so makes a different channel on devices.
     */
    val id: String
        get() = name.lowercase(Locale.US)

    /** A new channel for this type; the system keeps one per id. */
    val notificationChannel: NotificationChannel
        /**
         * NotificationChannel exists from API 26 on; the name is built step by step, e.g.
         * LOCK_HEALTH becomes lock_health, then lock health, then Lock health.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        get() = NotificationChannel(id,
                name.lowercase(Locale.US).replace('_', ' ').replaceFirstChar { it.titlecase(Locale.US) },
                importance)
}
