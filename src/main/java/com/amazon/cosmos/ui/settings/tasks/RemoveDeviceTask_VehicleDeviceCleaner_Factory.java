/*
 * Creates VehicleDeviceCleaner objects for dependency injection, from an access point helper and
 * vehicles storage.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceTask_VehicleDeviceCleaner_Factory implements Factory<RemoveDeviceTask.VehicleDeviceCleaner> {
  private final Provider<AccessPointUtils> apUtilsProvider;

  /**
   * Yields the vehicles storage that each created cleaner receives.
   */
  private final Provider<VehiclesStorage> vehiclesStorageProvider;

  public RemoveDeviceTask_VehicleDeviceCleaner_Factory(Provider<AccessPointUtils> apUtilsProvider, Provider<VehiclesStorage> vehiclesStorageProvider) {
    this.apUtilsProvider = apUtilsProvider;
    this.vehiclesStorageProvider = vehiclesStorageProvider;
  }

  @Override
  public RemoveDeviceTask.VehicleDeviceCleaner get() {
    // Both providers are read on every get, so each call returns a newly constructed cleaner.
    return new RemoveDeviceTask.VehicleDeviceCleaner(apUtilsProvider.get(), vehiclesStorageProvider.get());
  }

  /** Proxies {@link RemoveDeviceTask.VehicleDeviceCleaner#VehicleDeviceCleaner(AccessPointUtils, VehiclesStorage)} */
  public static RemoveDeviceTask.VehicleDeviceCleaner newInstance(AccessPointUtils apUtils, VehiclesStorage vehiclesStorage) {
    // Constructs the cleaner from dependencies the caller supplies, without any provider.
    return new RemoveDeviceTask.VehicleDeviceCleaner(apUtils, vehiclesStorage);
  }
}
