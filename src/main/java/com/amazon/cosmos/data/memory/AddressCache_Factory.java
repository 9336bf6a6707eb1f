/*
 * Supplies AddressCache instances to Dagger by pulling an event bus and a storage cleaner from two
 * providers and handing them to the AddressCache constructor through newInstance; create builds
 * the factory itself.
 */
package com.amazon.cosmos.data.memory;

import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddressCache_Factory implements Factory<AddressCache> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  public AddressCache_Factory(Provider<EventBus> eventBusProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.storageCleanerProvider = storageCleanerProvider;
  }

  @Override
  public AddressCache get() {
    // Every call builds a new cache, and each new cache registers itself with the storage cleaner
    // it receives.
    return newInstance(eventBusProvider.get(), storageCleanerProvider.get());
  }

  public static AddressCache_Factory create(Provider<EventBus> eventBusProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    return new AddressCache_Factory(eventBusProvider, storageCleanerProvider);
  }

  public static AddressCache newInstance(EventBus eventBus,
      StorageCleaner storageCleaner) {
    return new AddressCache(eventBus, storageCleaner);
  }
}
