/*
 * Builds DeliveryTipsDismissedStorage objects for Dagger from four providers held in final fields.
 * create() wraps the providers in a new factory. get() pulls one value from each provider and
 * hands them to the static newDeliveryTipsDismissedStorage, which calls the storage constructor.
 * That static method can also be called directly when the four dependencies are already at hand.
 */
package com.amazon.cosmos.features.nudges.data;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeliveryTipsDismissedStorage_Factory implements Factory<DeliveryTipsDismissedStorage> {
  /**
   * The four provider fields are set once in the constructor and read only in get(), so the
   * factory keeps no other state between calls.
   */
  private final Provider<PersistentStorageManager> persistentStorageManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  public DeliveryTipsDismissedStorage_Factory(
      Provider<PersistentStorageManager> persistentStorageManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    this.persistentStorageManagerProvider = persistentStorageManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.storageCleanerProvider = storageCleanerProvider;
  }

  @Override
  public DeliveryTipsDismissedStorage get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, and a new storage object is built on every call.
    return newDeliveryTipsDismissedStorage(persistentStorageManagerProvider.get(), eventBusProvider.get(), gsonProvider.get(), storageCleanerProvider.get());
  }

  public static DeliveryTipsDismissedStorage_Factory create(
      Provider<PersistentStorageManager> persistentStorageManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    return new DeliveryTipsDismissedStorage_Factory(persistentStorageManagerProvider, eventBusProvider, gsonProvider, storageCleanerProvider);
  }

  /**
   * Passes the arguments to the constructor unchanged and in the same order, with no checks of its
   * own.
   */
  public static DeliveryTipsDismissedStorage newDeliveryTipsDismissedStorage(
      PersistentStorageManager persistentStorageManager,
      EventBus eventBus,
      Gson gson,
      StorageCleaner storageCleaner) {
    return new DeliveryTipsDismissedStorage(persistentStorageManager, eventBus, gson, storageCleaner);
  }
}
