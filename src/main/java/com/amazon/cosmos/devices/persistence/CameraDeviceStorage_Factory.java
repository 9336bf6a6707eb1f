/*
 * Implements Dagger's Factory for CameraDeviceStorage. It keeps one Provider each for the storage
 * manager, event bus, Gson and storage cleaner. get() takes a value from each provider and hands
 * them to newCameraDeviceStorage in the constructor's parameter order. The static create and
 * newCameraDeviceStorage methods let callers construct either the factory or the storage directly.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CameraDeviceStorage_Factory implements Factory<CameraDeviceStorage> {
  /**
   * Source of the PersistentStorageManager passed first to the storage constructor.
   */
  private final Provider<PersistentStorageManager> managerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StorageCleaner> cleanerProvider;

  public CameraDeviceStorage_Factory(Provider<PersistentStorageManager> managerProvider,
      Provider<EventBus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<StorageCleaner> cleanerProvider) {
    this.managerProvider = managerProvider;
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
    this.cleanerProvider = cleanerProvider;
  }

  @Override
  public CameraDeviceStorage get() {
    // No instance is cached here; every call builds a fresh CameraDeviceStorage from the current
    // provider values.
    return newCameraDeviceStorage(managerProvider.get(), busProvider.get(), gsonProvider.get(), cleanerProvider.get());
  }

  public static CameraDeviceStorage_Factory create(Provider<PersistentStorageManager> managerProvider,
      Provider<EventBus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<StorageCleaner> cleanerProvider) {
    return new CameraDeviceStorage_Factory(managerProvider, busProvider, gsonProvider, cleanerProvider);
  }

  public static CameraDeviceStorage newCameraDeviceStorage(PersistentStorageManager manager,
      EventBus bus, 
      Gson gson, 
      StorageCleaner cleaner) {
    // Argument order must match the CameraDeviceStorage constructor: manager, bus, Gson, cleaner.
    return new CameraDeviceStorage(manager, bus, gson, cleaner);
  }
}
