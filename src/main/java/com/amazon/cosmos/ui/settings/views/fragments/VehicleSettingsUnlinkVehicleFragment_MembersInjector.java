package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that sets the fragment's package-private eventBus and viewModel fields.
 */
public final class VehicleSettingsUnlinkVehicleFragment_MembersInjector implements
        MembersInjector<VehicleSettingsUnlinkVehicleFragment> {
    public static void injectEventBus(VehicleSettingsUnlinkVehicleFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectViewModel(VehicleSettingsUnlinkVehicleFragment instance,
            VehicleSettingsUnlinkViewModel vehicleSettingsUnlinkViewModel) {
        instance.viewModel = vehicleSettingsUnlinkViewModel;
    }
}
