/*
 * Marks a notification-enabled setting as the dog-bark kind. It adds no fields, so all of its
 * state lives in NotificationEnabledSetting.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DogBarkNotificationsEnabled
extends NotificationEnabledSetting
{
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DogBarkNotificationsEnabled");

    public boolean equals(final Object that) {
        if (!(that instanceof DogBarkNotificationsEnabled)) {
            return false;
        }
        // Only the type check is added; the field comparison is inherited unchanged.
        return super.equals(that);
    }

    public int hashCode() {
        // The class hash is mixed into the parent's hash, so the type alone can change the hash
        // value.
        return Helper.hash(super.hashCode(), DogBarkNotificationsEnabled.classNameHashCode);
    }
}
