/*
 * Builds CameraDeviceCleaner instances for dependency injection, from an access point helper and
 * camera device storage that come from providers or are passed in directly.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceTask_CameraDeviceCleaner_Factory implements Factory<RemoveDeviceTask.CameraDeviceCleaner> {
  private final Provider<AccessPointUtils> apUtilsProvider;

  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

  public RemoveDeviceTask_CameraDeviceCleaner_Factory(Provider<AccessPointUtils> apUtilsProvider, Provider<CameraDeviceStorage> cameraDeviceStorageProvider) {
    this.apUtilsProvider = apUtilsProvider;
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
  }

  @Override
  public RemoveDeviceTask.CameraDeviceCleaner get() {
    // Every call to get pulls from both providers and constructs a fresh cleaner, so the helper or
    // storage is shared only if the providers are scoped that way.
    return new RemoveDeviceTask.CameraDeviceCleaner(apUtilsProvider.get(), cameraDeviceStorageProvider.get());
  }

  /** Proxies {@link RemoveDeviceTask.CameraDeviceCleaner#CameraDeviceCleaner(AccessPointUtils, CameraDeviceStorage)} */
  public static RemoveDeviceTask.CameraDeviceCleaner newInstance(AccessPointUtils apUtils, CameraDeviceStorage cameraDeviceStorage) {
    // Direct construction path that bypasses the providers entirely.
    return new RemoveDeviceTask.CameraDeviceCleaner(apUtils, cameraDeviceStorage);
  }
}
