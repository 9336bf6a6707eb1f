package com.amazon.cosmos.devices.model;

import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;

import javax.inject.Provider;

/**
 * Assigns the camera device storage into a PieDeviceLoader; the target field must stay visible to
 * this package for the direct assignment to compile.
 */
public final class PieDeviceLoader_MembersInjector {
  private Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

  public void injectMembers(Object instance) {
    injectLoader((PieDeviceLoader) instance);
  }

  public void injectLoader(PieDeviceLoader instance) {
    setCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
  }

  public static void setCameraDeviceStorage(PieDeviceLoader instance,
      CameraDeviceStorage cameraDeviceStorage) {
    instance.cameraDeviceStorage = cameraDeviceStorage;
  }
}
