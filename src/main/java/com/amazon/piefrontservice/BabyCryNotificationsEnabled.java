/*
 * Marks the inherited notification-enabled state as the baby-cry kind, adding no fields of its
 * own, only a type check and a per-class hash seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class BabyCryNotificationsEnabled extends NotificationEnabledSetting {

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        // Combining the parent's hash with this class's constant makes the result depend on both
        // the shared state and the concrete type.
        return Helper.hash(super.hashCode(), classNameHashCode);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BabyCryNotificationsEnabled)) {
            return false;
        }
        return super.equals(obj);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.BabyCryNotificationsEnabled");
    }
}
