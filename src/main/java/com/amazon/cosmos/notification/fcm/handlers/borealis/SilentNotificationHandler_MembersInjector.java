package com.amazon.cosmos.notification.fcm.handlers.borealis;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the package-private eventBus, which stays null until the constructor's inject call.
 */
public final class SilentNotificationHandler_MembersInjector implements MembersInjector<SilentNotificationHandler> {
    public static void injectEventBus(SilentNotificationHandler instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
