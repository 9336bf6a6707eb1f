/*
 * Carries a single final value of any type as a notification event.
 */
package com.amazon.cosmos.notification.fcm.data;

public class NotificationEvent<T> {
    public final T value;

    public NotificationEvent(T value) {
        this.value = value;
    }
}
