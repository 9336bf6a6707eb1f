/*
 * Puts a CameraDeviceStorage from the provider into a PieDeviceLoader. The static setter writes
 * the field directly, so it can also be called with any storage without building this injector.
 */
package com.amazon.cosmos.devices.model;

import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PieDeviceLoader_MembersInjector implements MembersInjector<PieDeviceLoader> {
  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

  public PieDeviceLoader_MembersInjector(Provider<CameraDeviceStorage> cameraDeviceStorageProvider) {
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
  }

  @Override
  public void injectMembers(PieDeviceLoader instance) {
    // Calls the provider's get() once for each injection and passes the result to the static
    // setter.
    setCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
  }

  public static void setCameraDeviceStorage(PieDeviceLoader instance,
      CameraDeviceStorage cameraDeviceStorage) {
    instance.cameraDeviceStorage = cameraDeviceStorage;
  }
}
