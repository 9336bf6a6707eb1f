/*
 * Produces LockDeviceCleaner objects for dependency injection from an access point helper and lock
 * device storage.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceTask_LockDeviceCleaner_Factory implements Factory<RemoveDeviceTask.LockDeviceCleaner> {
  private final Provider<AccessPointUtils> apUtilsProvider;

  /**
   * Source of the lock device storage passed into each cleaner.
   */
  private final Provider<LockDeviceStorage> lockDeviceStorageProvider;

  public RemoveDeviceTask_LockDeviceCleaner_Factory(Provider<AccessPointUtils> apUtilsProvider, Provider<LockDeviceStorage> lockDeviceStorageProvider) {
    this.apUtilsProvider = apUtilsProvider;
    this.lockDeviceStorageProvider = lockDeviceStorageProvider;
  }

  @Override
  public RemoveDeviceTask.LockDeviceCleaner get() {
    // Both providers are asked again each time get runs, and every call yields a separate cleaner.
    return new RemoveDeviceTask.LockDeviceCleaner(apUtilsProvider.get(), lockDeviceStorageProvider.get());
  }

  /** Proxies {@link RemoveDeviceTask.LockDeviceCleaner#LockDeviceCleaner(AccessPointUtils, LockDeviceStorage)} */
  public static RemoveDeviceTask.LockDeviceCleaner newInstance(AccessPointUtils apUtils, LockDeviceStorage lockDeviceStorage) {
    // Builds the cleaner straight from the supplied dependencies, with no provider involved.
    return new RemoveDeviceTask.LockDeviceCleaner(apUtils, lockDeviceStorage);
  }
}
