package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleColorFragment_MembersInjector implements MembersInjector<OOBEVehicleColorFragment> {
    public static void injectAdmsClient(OOBEVehicleColorFragment instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectEventBus(OOBEVehicleColorFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
