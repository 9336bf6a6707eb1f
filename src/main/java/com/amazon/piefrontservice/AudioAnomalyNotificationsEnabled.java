/*
 * Tags the inherited notification-enabled state as the audio-anomaly kind, adding no fields, only
 * its own hash seed and a type check in equals.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AudioAnomalyNotificationsEnabled extends NotificationEnabledSetting {

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(super.hashCode(), classNameHashCode);
    }

    @Override
    public boolean equals(Object obj) {
        // A parent instance or a sibling setting type with the same inherited state fails here.
        if (!(obj instanceof AudioAnomalyNotificationsEnabled)) {
            return false;
        }
        return super.equals(obj);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.AudioAnomalyNotificationsEnabled");
    }
}
