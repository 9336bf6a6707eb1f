/*
 * Dagger members injector that fetches an EventBus from its provider and assigns it to a
 * VehicleColorViewModel's package-private eventBus field.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleColorViewModel_MembersInjector implements MembersInjector<VehicleColorViewModel> {
    private final Provider<EventBus> eventBusProvider;

    public VehicleColorViewModel_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(VehicleColorViewModel instance) {
        // Calls get() again for each injection, so whether view models share a bus depends on the
        // EventBus binding's scope.
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(VehicleColorViewModel vehicleColorViewModel, EventBus eventBus) {
        vehicleColorViewModel.eventBus = eventBus;
    }
}
