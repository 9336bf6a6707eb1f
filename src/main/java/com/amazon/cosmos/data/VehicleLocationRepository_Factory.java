/*
 * Dagger factory that builds VehicleLocationRepository from four providers. create wraps the
 * providers; get draws a value from each provider and passes them to newInstance. newInstance
 * calls the constructor directly, which also registers the new repository with the given
 * StorageCleaner.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleLocationRepository_Factory implements Factory<VehicleLocationRepository> {
  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  private final Provider<DeviceActionMetrics> deviceActionMetricsProvider;

  public VehicleLocationRepository_Factory(Provider<AdmsClient> admsClientProvider,
      Provider<StorageCleaner> storageCleanerProvider, Provider<MetricsHelper> metricsHelperProvider,
      Provider<DeviceActionMetrics> deviceActionMetricsProvider) {
    this.admsClientProvider = admsClientProvider;
    this.storageCleanerProvider = storageCleanerProvider;
    this.metricsHelperProvider = metricsHelperProvider;
    this.deviceActionMetricsProvider = deviceActionMetricsProvider;
  }

  @Override
  public VehicleLocationRepository get() {
    // Providers are read on every call, in constructor argument order, and each call builds a new
    // repository.
    return newInstance(admsClientProvider.get(), storageCleanerProvider.get(), metricsHelperProvider.get(), deviceActionMetricsProvider.get());
  }

  public static VehicleLocationRepository_Factory create(Provider<AdmsClient> admsClientProvider,
      Provider<StorageCleaner> storageCleanerProvider, Provider<MetricsHelper> metricsHelperProvider,
      Provider<DeviceActionMetrics> deviceActionMetricsProvider) {
    return new VehicleLocationRepository_Factory(admsClientProvider, storageCleanerProvider, metricsHelperProvider, deviceActionMetricsProvider);
  }

  /**
   * Builds a repository from dependencies already in hand, with no providers involved.
   */
  public static VehicleLocationRepository newInstance(AdmsClient admsClient,
      StorageCleaner storageCleaner, MetricsHelper metricsHelper,
      DeviceActionMetrics deviceActionMetrics) {
    return new VehicleLocationRepository(admsClient, storageCleaner, metricsHelper, deviceActionMetrics);
  }
}
