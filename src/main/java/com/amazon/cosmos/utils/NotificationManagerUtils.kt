package com.amazon.cosmos.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Open so callers can substitute the notification check.
 */
open class NotificationManagerUtils(context: Context) {
    /**
     * Used to check whether notifications are enabled.
     */
    private val compat = NotificationManagerCompat.from(context)!!

    open fun areNotificationsEnabled() = compat.areNotificationsEnabled()
}
