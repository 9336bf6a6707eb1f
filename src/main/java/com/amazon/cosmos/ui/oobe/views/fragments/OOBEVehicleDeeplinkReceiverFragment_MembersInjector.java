package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.views.services.SetupVendorAccountTask;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleDeeplinkReceiverFragment_MembersInjector implements MembersInjector<OOBEVehicleDeeplinkReceiverFragment> {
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
