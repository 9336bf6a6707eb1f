/*
 * Dagger factory that builds AccountInfoStorage from four providers. Each get() pulls one value
 * from every provider and passes them to the constructor in the order storage manager, event bus,
 * Gson, cleaner. Whether those values are shared between instances depends on the providers, not
 * on this class.
 */
package com.amazon.cosmos.authentication;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountInfoStorage_Factory implements Factory<AccountInfoStorage> {
  private final Provider<PersistentStorageManager> managerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StorageCleaner> cleanerProvider;

  public AccountInfoStorage_Factory(Provider<PersistentStorageManager> managerProvider,
      Provider<EventBus> busProvider, Provider<Gson> gsonProvider,
      Provider<StorageCleaner> cleanerProvider) {
    this.managerProvider = managerProvider;
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
    this.cleanerProvider = cleanerProvider;
  }

  /**
   * No caching here: two get() calls build two separate storage objects.
   */
  @Override
  public AccountInfoStorage get() {
    return new AccountInfoStorage(managerProvider.get(), busProvider.get(), gsonProvider.get(), cleanerProvider.get());
  }

  /**
   * Only captures the providers; nothing is resolved until get() is called.
   */
  public static AccountInfoStorage_Factory create(Provider<PersistentStorageManager> managerProvider, Provider<EventBus> busProvider, Provider<Gson> gsonProvider, Provider<StorageCleaner> cleanerProvider) {
    return new AccountInfoStorage_Factory(managerProvider, busProvider, gsonProvider, cleanerProvider);
  }

  /** Proxies {@link AccountInfoStorage#AccountInfoStorage(PersistentStorageManager, EventBus, Gson, StorageCleaner)} */
  public static AccountInfoStorage newAccountInfoStorage(PersistentStorageManager persistentStorageManager, EventBus eventBus, Gson gson, StorageCleaner storageCleaner) {
    // Direct construction path that skips the providers and takes ready values.
    return new AccountInfoStorage(persistentStorageManager, eventBus, gson, storageCleaner);
  }
}
