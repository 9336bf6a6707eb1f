/*
 * Dagger members injector that gives the unlink vehicle fragment its event bus and its unlink view
 * model. injectMembers gets one value from each provider per call and writes it through a static
 * setter that assigns the package-visible field directly.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleSettingsUnlinkVehicleFragment_MembersInjector implements MembersInjector<VehicleSettingsUnlinkVehicleFragment> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<VehicleSettingsUnlinkViewModel> vehicleSettingsUnlinkViewModelProvider;

    public VehicleSettingsUnlinkVehicleFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<VehicleSettingsUnlinkViewModel> vehicleSettingsUnlinkViewModelProvider) {
        this.eventBusProvider = eventBusProvider;
        this.vehicleSettingsUnlinkViewModelProvider = vehicleSettingsUnlinkViewModelProvider;
    }

    /**
     * Each call gets a value from both providers in a fixed order: event bus first, then view
     * model.
     */
    @Override
    public void injectMembers(VehicleSettingsUnlinkVehicleFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectViewModel(instance, vehicleSettingsUnlinkViewModelProvider.get());
    }

    public static void injectEventBus(VehicleSettingsUnlinkVehicleFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * The injected unlink view model goes into the fragment field named viewModel.
     */
    public static void injectViewModel(VehicleSettingsUnlinkVehicleFragment instance,
            VehicleSettingsUnlinkViewModel vehicleSettingsUnlinkViewModel) {
        instance.viewModel = vehicleSettingsUnlinkViewModel;
    }
}
