/*
 * Supplies UserProfileCache instances to Dagger: get pulls an event bus and a storage cleaner from
 * the two stored providers and passes them through newInstance to the UserProfileCache
 * constructor, while create wraps the providers in a new factory.
 */
package com.amazon.cosmos.data.memory;

import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserProfileCache_Factory implements Factory<UserProfileCache> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  public UserProfileCache_Factory(Provider<EventBus> eventBusProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.storageCleanerProvider = storageCleanerProvider;
  }

  @Override
  public UserProfileCache get() {
    // Each call yields a new cache that registers itself with the given storage cleaner.
    return newInstance(eventBusProvider.get(), storageCleanerProvider.get());
  }

  public static UserProfileCache_Factory create(Provider<EventBus> eventBusProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    return new UserProfileCache_Factory(eventBusProvider, storageCleanerProvider);
  }

  public static UserProfileCache newInstance(EventBus eventBus,
      StorageCleaner storageCleaner) {
    return new UserProfileCache(eventBus, storageCleaner);
  }
}
