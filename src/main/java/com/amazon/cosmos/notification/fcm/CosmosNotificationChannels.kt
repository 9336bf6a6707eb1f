/*
 * Creates notification channels and their groups on Android O and later, and returns notification
 * builders tied to those channels. Below O it skips channels entirely and returns a plain builder.
 */
package com.amazon.cosmos.notification.fcm

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity

/**
 * Manager for building notifications and creating their channels
 */
internal object CosmosNotificationChannels {
    /**
     * Registers the type's group first. It then tags the type's channel with that group's ID and
     * registers the channel. The group's display name is the enum constant name, because the
     * localized label is private.
     */
    private fun Context.createChannel(type: ChannelType): NotificationChannel =
        getSystemService(NotificationManager::class.java)!!.run {
            val channelGroup = type.group
            createNotificationChannelGroup(
                    NotificationChannelGroup(channelGroup.id, channelGroup.name)
            )

            type.notificationChannel.apply {
                group = type.group.id
                createNotificationChannel(this)
            }
        }

    fun createBuilder(context: Context, channelType: ChannelType): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return NotificationCompat.Builder(context)
        }

        val notificationChannel = context.createChannel(channelType)
        return NotificationCompat.Builder(context, notificationChannel.id)
    }

    /**
     * The multi-owner channel is created only when that feature flag is on. Every other channel
     * type is created unconditionally.
     */
    fun createAllChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        ChannelType.values().map {
            if (ChannelType.MULTI_OWNER != it || GuestAccessActivity.isMultiOwnerEnabled) {
                context.createChannel(it)
            }
        }
    }
}
