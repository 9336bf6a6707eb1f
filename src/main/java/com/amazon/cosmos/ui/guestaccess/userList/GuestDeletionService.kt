/*
 * Runs the guest bulk deletion as a foreground service. Each start command first promotes the
 * service with the initial notification. It then either begins deletion or, for a cancel intent,
 * stops itself. The service also stops when the controller posts its completion event, and
 * onDestroy always triggers the controller's cleanup.
 */
package com.amazon.cosmos.ui.guestaccess.userList

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.amazon.cosmos.CosmosApplication

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Foreground service to handle deletion of multiple guests in the background
 */
class GuestDeletionService : Service() {
  companion object {
    /**
     * Only the presence of this extra is checked; its value is never read.
     */
    private val CANCEL_KEY = "should_cancel"

    /**
     * Creates a self cancellation intent.
     *
     * @return newly created service intent
     */
    fun createIntent(): Intent = Intent(CosmosApplication.getInstance(),
        GuestDeletionService::class.java).apply {
      putExtra(CANCEL_KEY, true)
    }
  }

  @Inject
  lateinit var guestDeletionController: GuestDeletionController

  @Inject
  lateinit var notificationHandler: GuestDeletionNotificationHandler

  @Inject
  lateinit var eventBus: EventBus

  override fun onCreate() {
    super.onCreate()
    // Injection has to run first, because eventBus is one of the injected fields.
    CosmosApplication.getInstance().getAppComponent().inject(this)
    eventBus.register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Passing false keeps the last notification, such as the completion message, visible after the
    // service stops.
    stopForeground(false)
    guestDeletionController.cleanUp()
    eventBus.unregister(this)
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    startForeground(GuestDeletionNotificationHandler.NOTIFICATION_ID, notificationHandler.createInitialNotification())
    // A null intent, as after a sticky restart, also starts deletion.
    if (intent == null || !intent.hasExtra(CANCEL_KEY)) {
      guestDeletionController.startDeletion()
    } else {
      stopSelf()
    }

    return Service.START_STICKY
  }

  /**
   * Delivered on the main thread, so stopSelf is called there.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onDeletionCompleteEvent(@Suppress("UNUSED_PARAMETER") event: GuestDeletionController.DeletionCompleteEvent) {
    stopSelf()
  }
}
