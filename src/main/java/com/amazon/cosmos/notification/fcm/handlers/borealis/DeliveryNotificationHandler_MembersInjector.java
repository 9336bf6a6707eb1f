/*
 * Fills DeliveryNotificationHandler's package-private @Inject fields from two providers. On each
 * call, injectMembers takes one instance from each provider and assigns accessPointUtils and then
 * osUtils.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryNotificationHandler_MembersInjector implements MembersInjector<DeliveryNotificationHandler> {
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<OSUtils> osUtilsProvider;

    public DeliveryNotificationHandler_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<OSUtils> osUtilsProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.osUtilsProvider = osUtilsProvider;
    }

    @Override
    public void injectMembers(DeliveryNotificationHandler instance) {
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectOsUtils(instance, osUtilsProvider.get());
    }

    /**
     * Static so that a field can be set on a given instance directly, without going through a
     * provider.
     */
    public static void injectAccessPointUtils(DeliveryNotificationHandler instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectOsUtils(DeliveryNotificationHandler instance, OSUtils osUtils) {
        instance.osUtils = osUtils;
    }
}
