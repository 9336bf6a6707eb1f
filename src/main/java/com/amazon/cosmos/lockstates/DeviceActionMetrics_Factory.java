/*
 * Provides DeviceActionMetrics to Dagger: it holds one Provider per constructor argument and, on
 * each get, pulls a value from each and builds a new DeviceActionMetrics through the static
 * newDeviceActionMetrics helper. create is the static way to build the factory itself.
 */
package com.amazon.cosmos.lockstates;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceActionMetrics_Factory implements Factory<DeviceActionMetrics> {
    /**
     * Kept as Providers rather than values so resolution is deferred to each get call.
     */
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<MetricsHelper> metricsHelperProvider;

    private final Provider<KinesisHelper> kinesisHelperProvider;

    private final Provider<VehiclesStorage> vehiclesStorageProvider;

    public DeviceActionMetrics_Factory(
            Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<MetricsHelper> metricsHelperProvider,
            Provider<KinesisHelper> kinesisHelperProvider,
            Provider<VehiclesStorage> vehiclesStorageProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.metricsHelperProvider = metricsHelperProvider;
        this.kinesisHelperProvider = kinesisHelperProvider;
        this.vehiclesStorageProvider = vehiclesStorageProvider;
    }

    @Override
    public DeviceActionMetrics get() {
        // Each call constructs a new DeviceActionMetrics from whatever the four providers return
        // at that moment, passed in the constructor's order, with KinesisHelper before
        // VehiclesStorage.
        return newDeviceActionMetrics(
            accessPointUtilsProvider.get(), metricsHelperProvider.get(), kinesisHelperProvider.get(), vehiclesStorageProvider.get());
    }

    /**
     * Builds only the factory; nothing is resolved from the providers until get is called.
     */
    public static DeviceActionMetrics_Factory create(
            Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<MetricsHelper> metricsHelperProvider,
            Provider<KinesisHelper> kinesisHelperProvider,
            Provider<VehiclesStorage> vehiclesStorageProvider) {
        return new DeviceActionMetrics_Factory(accessPointUtilsProvider, metricsHelperProvider, kinesisHelperProvider, vehiclesStorageProvider);
    }

    /** Proxies {@link DeviceActionMetrics#DeviceActionMetrics(AccessPointUtils, MetricsHelper, KinesisHelper, VehiclesStorage)}. */
    public static DeviceActionMetrics newDeviceActionMetrics(
            AccessPointUtils accessPointUtils,
            MetricsHelper metricsHelper,
            KinesisHelper kinesisHelper,
            VehiclesStorage vehiclesStorage) {
        return new DeviceActionMetrics(accessPointUtils, metricsHelper, kinesisHelper, vehiclesStorage);
    }
}
