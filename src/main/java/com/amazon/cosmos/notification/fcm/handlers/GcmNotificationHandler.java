/*
 * Contract for acting on one received push message, taking no arguments and returning nothing.
 */
package com.amazon.cosmos.notification.fcm.handlers;

public interface GcmNotificationHandler {
    void handleNotification();
}
