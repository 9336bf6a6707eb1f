/*
 * Sets the fragment's three @Inject fields, the device-management client, the setup metrics and
 * the event bus, from providers supplied at construction. Each injectMembers call asks every
 * provider for a value and stores it with a static helper. Each helper can also set a single field
 * directly.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleNameFragment_MembersInjector implements MembersInjector<OOBEVehicleNameFragment> {
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<OOBEMetrics> metricsProvider;
    private final Provider<EventBus> eventBusProvider;

    public OOBEVehicleNameFragment_MembersInjector(Provider<AdmsClient> admsClientProvider,
            Provider<OOBEMetrics> metricsProvider,
            Provider<EventBus> eventBusProvider) {
        this.admsClientProvider = admsClientProvider;
        this.metricsProvider = metricsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(OOBEVehicleNameFragment instance) {
        // The providers are queried in the order client, metrics, event bus, once per call.
        injectAdmsClient(instance, admsClientProvider.get());
        injectMetrics(instance, metricsProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectAdmsClient(OOBEVehicleNameFragment instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectMetrics(OOBEVehicleNameFragment instance, OOBEMetrics metrics) {
        instance.metrics = metrics;
    }

    public static void injectEventBus(OOBEVehicleNameFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
