/*
 * Sets SilentNotificationHandler's package-private EventBus field, taking a value from the
 * provider on each injectMembers call; the static injectEventBus assigns a given bus directly.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SilentNotificationHandler_MembersInjector implements MembersInjector<SilentNotificationHandler> {
    private final Provider<EventBus> eventBusProvider;

    public SilentNotificationHandler_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(SilentNotificationHandler instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(SilentNotificationHandler instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
