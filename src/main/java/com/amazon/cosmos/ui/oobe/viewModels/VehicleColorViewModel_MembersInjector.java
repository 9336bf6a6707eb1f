package com.amazon.cosmos.ui.oobe.viewModels;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class VehicleColorViewModel_MembersInjector implements MembersInjector<VehicleColorViewModel> {

    /**
     * Assigns the package-private eventBus that colorClickListener posts ColorSelectedEvent to.
     */
    public static void injectEventBus(VehicleColorViewModel vehicleColorViewModel, EventBus eventBus) {
        vehicleColorViewModel.eventBus = eventBus;
    }
}
