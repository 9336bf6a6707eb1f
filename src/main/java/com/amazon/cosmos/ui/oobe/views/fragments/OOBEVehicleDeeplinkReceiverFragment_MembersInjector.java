/*
 * Sets the fragment's three @Inject fields, the event bus, the OEM URL handler and the
 * vendor-account setup task, from providers held since construction. Each injectMembers call asks
 * every provider for a value and assigns it through a static helper. Each helper can set one field
 * without touching the others, and it stores exactly the value it is given.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.views.services.SetupVendorAccountTask;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleDeeplinkReceiverFragment_MembersInjector implements MembersInjector<OOBEVehicleDeeplinkReceiverFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<OemUrlHandler> oemUrlHandlerProvider;
    private final Provider<SetupVendorAccountTask> setupVendorAccountTaskProvider;

    public OOBEVehicleDeeplinkReceiverFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<OemUrlHandler> oemUrlHandlerProvider,
            Provider<SetupVendorAccountTask> setupVendorAccountTaskProvider) {
        this.eventBusProvider = eventBusProvider;
        this.oemUrlHandlerProvider = oemUrlHandlerProvider;
        this.setupVendorAccountTaskProvider = setupVendorAccountTaskProvider;
    }

    @Override
    public void injectMembers(OOBEVehicleDeeplinkReceiverFragment instance) {
        // The order is event bus, then URL handler, then setup task. Each provider is queried at
        // the moment of the call rather than at construction.
        injectEventBus(instance, eventBusProvider.get());
        injectOemUrlHandler(instance, oemUrlHandlerProvider.get());
        injectSetupVendorAccountTask(instance, setupVendorAccountTaskProvider.get());
    }

    public static void injectEventBus(OOBEVehicleDeeplinkReceiverFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectOemUrlHandler(OOBEVehicleDeeplinkReceiverFragment instance, OemUrlHandler oemUrlHandler) {
        instance.oemUrlHandler = oemUrlHandler;
    }

    public static void injectSetupVendorAccountTask(OOBEVehicleDeeplinkReceiverFragment instance, SetupVendorAccountTask setupVendorAccountTask) {
        instance.setupVendorAccountTask = setupVendorAccountTask;
    }
}
