/*
 * Dagger factory that builds a BannerStateStorage from four providers. create wraps the providers.
 * get pulls one value from each provider on every call and passes them to newInstance, a static
 * method that calls the constructor directly, so each get returns a new storage object.
 */
package com.amazon.cosmos.banners.persistence;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BannerStateStorage_Factory implements Factory<BannerStateStorage> {
  /**
   * Providers are kept rather than resolved up front, so dependencies are fetched only when get
   * runs.
   */
  private final Provider<PersistentStorageManager> storageManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  public BannerStateStorage_Factory(Provider<PersistentStorageManager> storageManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.storageCleanerProvider = storageCleanerProvider;
  }

  @Override
  public BannerStateStorage get() {
    // Providers are queried in constructor-argument order: storage manager, event bus, Gson, then
    // cleaner.
    return newInstance(storageManagerProvider.get(), eventBusProvider.get(), gsonProvider.get(), storageCleanerProvider.get());
  }

  public static BannerStateStorage_Factory create(Provider<PersistentStorageManager> storageManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    return new BannerStateStorage_Factory(storageManagerProvider, eventBusProvider, gsonProvider, storageCleanerProvider);
  }

  /**
   * Static so code that already holds the four dependencies can build the storage without a
   * factory instance.
   */
  public static BannerStateStorage newInstance(PersistentStorageManager storageManager,
      EventBus eventBus, Gson gson, StorageCleaner storageCleaner) {
    return new BannerStateStorage(storageManager, eventBus, gson, storageCleaner);
  }
}
