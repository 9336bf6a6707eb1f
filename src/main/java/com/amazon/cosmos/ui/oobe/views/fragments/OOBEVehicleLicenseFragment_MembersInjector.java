package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected bus directly to the package-private field.
 */
public final class OOBEVehicleLicenseFragment_MembersInjector implements MembersInjector<OOBEVehicleLicenseFragment> {
    public static void injectEventBus(OOBEVehicleLicenseFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
