/*
 * Fills the fragment's two @Inject fields, the device-management client and the event bus.
 * injectMembers asks each stored provider for a value when it is called and assigns it through the
 * static helpers, which can also set a single field on their own.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleColorFragment_MembersInjector implements MembersInjector<OOBEVehicleColorFragment> {
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<EventBus> eventBusProvider;

    public OOBEVehicleColorFragment_MembersInjector(Provider<AdmsClient> admsClientProvider,
            Provider<EventBus> eventBusProvider) {
        this.admsClientProvider = admsClientProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(OOBEVehicleColorFragment instance) {
        // The providers are queried on every injectMembers call, in this order, so the instance
        // gets whatever each provider hands out at that moment.
        injectAdmsClient(instance, admsClientProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectAdmsClient(OOBEVehicleColorFragment instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectEventBus(OOBEVehicleColorFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
