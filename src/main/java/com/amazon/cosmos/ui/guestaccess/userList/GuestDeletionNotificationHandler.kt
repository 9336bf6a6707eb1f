/*
 * Builds and posts the bulk deletion notifications on one channel, each with the same title and
 * tapping through to the guest access screen. Every notification is posted under one ID, so an
 * ongoing, completed or initial notification replaces whichever was shown before, including the
 * one the service uses for the foreground.
 */
package com.amazon.cosmos.ui.guestaccess.userList

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.notification.fcm.ChannelType
import com.amazon.cosmos.notification.fcm.CosmosNotificationChannels
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity
import com.amazon.cosmos.utils.ResourceHelper

/**
 * Deletion notification handler delegate that encapsulates handling of user facing
 * notifications for bulk deletion
 */
open class GuestDeletionNotificationHandler constructor(private val appContext: Context) {
  companion object {
    /**
     * Also passed to startForeground by the service, so later posts update the foreground
     * notification.
     */
    const val NOTIFICATION_ID = 335383
  }

  private fun createNotificationBuilder(contentText: String?): NotificationCompat.Builder {
    val notificationIntent = GuestAccessActivity.newIntent()
    // With SINGLE_TOP, an activity instance already at the top is reused instead of stacking a new
    // one.
    notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    // FLAG_ONE_SHOT lets the intent fire only once, and FLAG_IMMUTABLE stops other code from
    // changing it.
    val pendingIntent = PendingIntent.getActivity(CosmosApplication.getInstance(),
        0, notificationIntent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

    return CosmosNotificationChannels.createBuilder(appContext,
        ChannelType.GUEST_BULK_DELETION)
        .setSmallIcon(R.drawable.ic_stat_notification)
        .setContentTitle(ResourceHelper.getString(R.string.guest_delete_bulk_title))
        .setContentText(contentText)
        .setDefaults(Notification.DEFAULT_ALL)
        .setContentIntent(pendingIntent)
  }

  /**
   * Not ongoing and auto cancelled, so the user can swipe it away and a tap dismisses it.
   */
  open fun showCompletedNotification(message: String) {
    val notification = createNotificationBuilder(message)
        .setOngoing(false)
        .setAutoCancel(true)
        .build()
    postNotification(notification)
  }

  private fun postNotification(notification: Notification) {
    NotificationManagerCompat.from(appContext).notify(
        NOTIFICATION_ID, notification)
  }

  /**
   * The cancel action starts the service with the cancel extra, which makes it stop itself.
   */
  open fun showOngoingNotification(message: String) {
    val cancelIntent = PendingIntent.getService(CosmosApplication.getInstance(),
        0, GuestDeletionService.createIntent(),
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

    val notification =
      createNotificationBuilder(message)
            .setOngoing(true)
            .setAutoCancel(false)
            .addAction(0, ResourceHelper.getString(R.string.general_cancel), cancelIntent)
            .build()
    postNotification(notification)
  }

  /**
   * Only built here and never posted; the service hands it to startForeground.
   */
  fun createInitialNotification(): Notification {
    val contentText = ResourceHelper.getString(R.string.bulk_deletion_init)
    return createNotificationBuilder(contentText)
        .build()
  }
}
