/*
 * Produces GarageDeviceCleaner objects for dependency injection, combining an access point helper
 * with garage door storage.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceTask_GarageDeviceCleaner_Factory implements Factory<RemoveDeviceTask.GarageDeviceCleaner> {
  private final Provider<AccessPointUtils> apUtilsProvider;

  /**
   * Provider of the garage door storage handed to every cleaner this factory creates.
   */
  private final Provider<GarageDoorStorage> garageDoorStorageProvider;

  public RemoveDeviceTask_GarageDeviceCleaner_Factory(Provider<AccessPointUtils> apUtilsProvider, Provider<GarageDoorStorage> garageDoorStorageProvider) {
    this.apUtilsProvider = apUtilsProvider;
    this.garageDoorStorageProvider = garageDoorStorageProvider;
  }

  @Override
  public RemoveDeviceTask.GarageDeviceCleaner get() {
    // A new cleaner is built on every get, using whatever the two providers return at that moment.
    return new RemoveDeviceTask.GarageDeviceCleaner(apUtilsProvider.get(), garageDoorStorageProvider.get());
  }

  /** Proxies {@link RemoveDeviceTask.GarageDeviceCleaner#GarageDeviceCleaner(AccessPointUtils, GarageDoorStorage)} */
  public static RemoveDeviceTask.GarageDeviceCleaner newInstance(AccessPointUtils apUtils, GarageDoorStorage garageDoorStorage) {
    // For callers that already hold both dependencies; no provider is consulted.
    return new RemoveDeviceTask.GarageDeviceCleaner(apUtils, garageDoorStorage);
  }
}
