/*
 * Sets the fragment's single @Inject field, the event bus. injectMembers asks the stored provider
 * for an instance each time it runs, and the static helper assigns a given bus directly.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleLicenseFragment_MembersInjector implements MembersInjector<OOBEVehicleLicenseFragment> {
    private final Provider<EventBus> eventBusProvider;

    public OOBEVehicleLicenseFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(OOBEVehicleLicenseFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(OOBEVehicleLicenseFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
