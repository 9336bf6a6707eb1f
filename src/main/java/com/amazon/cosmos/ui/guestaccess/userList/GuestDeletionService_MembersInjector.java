/*
 * Sets three dependencies on an already constructed GuestDeletionService instead of passing them
 * to a constructor. injectMembers pulls a controller, a notification handler and an EventBus from
 * their providers and writes each through a static helper. The helpers can also be called one at a
 * time with ready values. They assign the service's fields directly, so those fields must remain
 * non-private and the service must stay in this package.
 */
package com.amazon.cosmos.ui.guestaccess.userList;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GuestDeletionService_MembersInjector implements MembersInjector<GuestDeletionService> {
    private final Provider<GuestDeletionController> controllerProvider;
    private final Provider<GuestDeletionNotificationHandler> notificationHandlerProvider;
    private final Provider<EventBus> eventBusProvider;

    public GuestDeletionService_MembersInjector(Provider<GuestDeletionController> controllerProvider, Provider<GuestDeletionNotificationHandler> notificationHandlerProvider, Provider<EventBus> eventBusProvider) {
        this.controllerProvider = controllerProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(GuestDeletionService guestDeletionService) {
        // Fields are set in the order controller, notification handler, event bus, and each
        // provider is resolved again on every injectMembers call.
        injectController(guestDeletionService, this.controllerProvider.get());
        injectNotificationHandler(guestDeletionService, this.notificationHandlerProvider.get());
        injectEventBus(guestDeletionService, this.eventBusProvider.get());
    }

    public static void injectEventBus(GuestDeletionService guestDeletionService, EventBus eventBus) {
        guestDeletionService.eventBus = eventBus;
    }

    public static void injectController(GuestDeletionService guestDeletionService, GuestDeletionController guestDeletionController) {
        guestDeletionService.guestDeletionController = guestDeletionController;
    }

    public static void injectNotificationHandler(GuestDeletionService guestDeletionService, GuestDeletionNotificationHandler guestDeletionNotificationHandler) {
        guestDeletionService.notificationHandler = guestDeletionNotificationHandler;
    }
}
