/*
 * Gives the splash fragment its event bus by assigning the field from a Provider on every
 * injectMembers call.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBESplashFragment_MembersInjector implements MembersInjector<OOBESplashFragment> {
    private final Provider<EventBus> eventBusProvider;

    public OOBESplashFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(OOBESplashFragment instance) {
        // The fragment's only injected field.
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(OOBESplashFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
