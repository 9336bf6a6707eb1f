/*
 * Builds FlowStateStorage instances for Dagger from four providers. The constructor and create
 * only keep the providers. get() calls each provider every time and passes the results to
 * newInstance, which calls the FlowStateStorage constructor with the same argument order. Nothing
 * is cached here, so each get() yields a new storage object.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FlowStateStorage_Factory implements Factory<FlowStateStorage> {
  private final Provider<PersistentStorageManager> managerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StorageCleaner> cleanerProvider;

  public FlowStateStorage_Factory(Provider<PersistentStorageManager> managerProvider,
      Provider<EventBus> busProvider, Provider<Gson> gsonProvider,
      Provider<StorageCleaner> cleanerProvider) {
    this.managerProvider = managerProvider;
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
    this.cleanerProvider = cleanerProvider;
  }

  @Override
  public FlowStateStorage get() {
    // Provider values are fetched when get() runs, not when the factory is created.
    return newInstance(managerProvider.get(), busProvider.get(), gsonProvider.get(), cleanerProvider.get());
  }

  public static FlowStateStorage_Factory create(Provider<PersistentStorageManager> managerProvider,
      Provider<EventBus> busProvider, Provider<Gson> gsonProvider,
      Provider<StorageCleaner> cleanerProvider) {
    return new FlowStateStorage_Factory(managerProvider, busProvider, gsonProvider, cleanerProvider);
  }

  public static FlowStateStorage newInstance(PersistentStorageManager manager, EventBus bus,
      Gson gson, StorageCleaner cleaner) {
    return new FlowStateStorage(manager, bus, gson, cleaner);
  }
}
