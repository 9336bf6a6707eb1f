package com.amazon.cosmos.notification.fcm.handlers.borealis;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

/**
 * Assigns the package-private fields directly. They remain null until the constructor's inject
 * call runs.
 */
public final class DeliveryNotificationHandler_MembersInjector implements MembersInjector<DeliveryNotificationHandler> {
    public static void injectAccessPointUtils(DeliveryNotificationHandler instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectOsUtils(DeliveryNotificationHandler instance, OSUtils osUtils) {
        instance.osUtils = osUtils;
    }
}
