/*
 * Builds GarageDoorStorage instances from four dependency providers. create wraps the providers in
 * a factory. get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor directly. The factory keeps no storage between calls, so each get builds a new
 * GarageDoorStorage.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GarageDoorStorage_Factory implements Factory<GarageDoorStorage> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<PersistentStorageManager> stateStorageProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<StorageCleaner> stateCleanerProvider;

  public GarageDoorStorage_Factory(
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
  public GarageDoorStorage get() {
    // Values are passed in the constructor's parameter order: state storage, event bus, Gson,
    // cleaner.
    return newInstance(
        stateStorageProvider.get(),
        eventBusProvider.get(),
        gsonProvider.get(),
        stateCleanerProvider.get());
  }

  public static GarageDoorStorage_Factory create(
      Provider<PersistentStorageManager> stateStorageProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<StorageCleaner> stateCleanerProvider) {
    return new GarageDoorStorage_Factory(
        stateStorageProvider,
        eventBusProvider,
        gsonProvider,
        stateCleanerProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build a storage without creating
   * a factory or providers.
   */
  public static GarageDoorStorage newInstance(
      PersistentStorageManager stateStorage,
      EventBus eventBus,
      Gson gson,
      StorageCleaner stateCleaner) {
    return new GarageDoorStorage(stateStorage, eventBus, gson, stateCleaner);
  }
}
