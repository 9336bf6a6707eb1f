/*
 * Builds UserNudgeStorage instances from four dependency providers. create wraps the providers in
 * a factory. get asks each provider for a value and passes the four to newInstance, which calls
 * the constructor. No instance is kept between calls, so each get yields a new UserNudgeStorage.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserNudgeStorage_Factory implements Factory<UserNudgeStorage> {
  /**
   * Each dependency is held as a provider and is resolved only when get runs.
   */
  private final Provider<PersistentStorageManager> stateStorageProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<StorageCleaner> stateCleanerProvider;

  public UserNudgeStorage_Factory(
      Provider<PersistentStorageManager> stateStorageProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<StorageCleaner> stateCleanerProvider) {
    this.stateStorageProvider = stateStorageProvider;
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.stateCleanerProvider = stateCleanerProvider;
  }

  @Override
  public UserNudgeStorage get() {
    // Arguments follow the constructor order: state storage, event bus, Gson, then cleaner.
    return newInstance(
        stateStorageProvider.get(),
        eventBusProvider.get(),
        gsonProvider.get(),
        stateCleanerProvider.get());
  }

  public static UserNudgeStorage_Factory create(
      Provider<PersistentStorageManager> stateStorageProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<StorageCleaner> stateCleanerProvider) {
    return new UserNudgeStorage_Factory(
        stateStorageProvider,
        eventBusProvider,
        gsonProvider,
        stateCleanerProvider);
  }

  /**
   * Static, so a UserNudgeStorage can be built from concrete dependencies without a factory
   * instance.
   */
  public static UserNudgeStorage newInstance(
      PersistentStorageManager stateStorage,
      EventBus eventBus,
      Gson gson,
      StorageCleaner stateCleaner) {
    return new UserNudgeStorage(stateStorage, eventBus, gson, stateCleaner);
  }
}
