/*
 * Dagger factory that builds ServiceConfigurations from providers of storage, the ADMS client, the
 * scheduler provider, Gson and the event bus. The constructor just keeps the providers. get reads
 * each of them and passes the values to newInstance, so every get call makes a new
 * ServiceConfigurations with its own empty parse caches.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceConfigurations_Factory implements Factory<ServiceConfigurations> {
  private final Provider<PersistentStorageManager> storageManagerProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> eventBusProvider;

  public ServiceConfigurations_Factory(
      Provider<PersistentStorageManager> storageManagerProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.admsClientProvider = admsClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Provider values are read in constructor order; whether they are shared between instances
   * depends on the providers.
   */
  @Override
  public ServiceConfigurations get() {
    return newInstance(
        storageManagerProvider.get(),
        admsClientProvider.get(),
        schedulerProvider.get(),
        gsonProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is read here.
   */
  public static ServiceConfigurations_Factory create(
      Provider<PersistentStorageManager> storageManagerProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider) {
    return new ServiceConfigurations_Factory(
        storageManagerProvider,
        admsClientProvider,
        schedulerProvider,
        gsonProvider,
        eventBusProvider);
  }

  /**
   * The order storage, client, scheduler provider, Gson, event bus matches the
   * ServiceConfigurations constructor.
   */
  public static ServiceConfigurations newInstance(
      PersistentStorageManager storage,
      AdmsClient admsClient,
      SchedulerProvider schedulerProvider,
      Gson gson,
      EventBus eventBus) {
    return new ServiceConfigurations(storage, admsClient, schedulerProvider, gson, eventBus);
  }
}
