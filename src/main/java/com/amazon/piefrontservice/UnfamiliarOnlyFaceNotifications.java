/*
 * Subclass of NotificationEnabledSetting that adds no fields; it only narrows equals to its own
 * type and mixes its class-name hash into the parent's hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UnfamiliarOnlyFaceNotifications extends NotificationEnabledSetting {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UnfamiliarOnlyFaceNotifications");

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UnfamiliarOnlyFaceNotifications)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return Helper.hash(super.hashCode(), classNameHashCode);
    }
}
