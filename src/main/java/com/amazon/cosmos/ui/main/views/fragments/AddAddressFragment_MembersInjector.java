/*
 * Dagger member injector for the fragment's event bus field. injectMembers asks the provider for
 * an EventBus on each call and passes it to the public static setter, which writes the field
 * directly.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
    private final Provider<EventBus> eventBusProvider;

    public AddAddressFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(AddAddressFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(AddAddressFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
