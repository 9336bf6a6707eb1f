/*
 * Supplies GarageDoorQueryManager to Dagger from three Providers, building a new instance on each
 * get via the static newGarageDoorQueryManager helper; create builds the factory without resolving
 * anything.
 */
package com.amazon.cosmos.lockstates;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageDoorQueryManager_Factory implements Factory<GarageDoorQueryManager> {
    private final Provider<AdmsClient> admsClientProvider;

    /**
     * Holds a Provider of the SchedulerProvider type; get calls it to obtain the scheduler source
     * passed to the manager.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<DeviceActionMetrics> deviceActionMetricsProvider;

    public GarageDoorQueryManager_Factory(
            Provider<AdmsClient> admsClientProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<DeviceActionMetrics> deviceActionMetricsProvider) {
        this.admsClientProvider = admsClientProvider;
        this.schedulerProvider = schedulerProvider;
        this.deviceActionMetricsProvider = deviceActionMetricsProvider;
    }

    @Override
    public GarageDoorQueryManager get() {
        // Each call creates a new manager, and with it a new CommandDispatcher and event relay, so
        // separate instances share no polls or events.
        return newGarageDoorQueryManager(
            admsClientProvider.get(), schedulerProvider.get(), deviceActionMetricsProvider.get());
    }

    /**
     * Static entry used to build the factory; the providers are only stored here.
     */
    public static GarageDoorQueryManager_Factory create(
            Provider<AdmsClient> admsClientProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<DeviceActionMetrics> deviceActionMetricsProvider) {
        return new GarageDoorQueryManager_Factory(admsClientProvider, schedulerProvider, deviceActionMetricsProvider);
    }

    /** Proxies {@link GarageDoorQueryManager#GarageDoorQueryManager(AdmsClient, SchedulerProvider, DeviceActionMetrics)}. */
    public static GarageDoorQueryManager newGarageDoorQueryManager(
            AdmsClient admsClient,
            SchedulerProvider schedulerProvider,
            DeviceActionMetrics deviceActionMetrics) {
        return new GarageDoorQueryManager(admsClient, schedulerProvider, deviceActionMetrics);
    }
}
