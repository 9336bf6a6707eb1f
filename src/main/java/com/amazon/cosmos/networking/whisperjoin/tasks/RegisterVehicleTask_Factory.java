/*
 * Dagger factory that builds RegisterVehicleTask through its constructor, taking the
 * device-management client, EventBus and vehicle storage from three Providers. get() asks each
 * provider for a value on every call and returns a new task each time. create builds the factory,
 * and newInstance calls the constructor directly with given values.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegisterVehicleTask_Factory implements Factory<RegisterVehicleTask> {
  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<VehiclesStorage> vehiclesStorageProvider;

  public RegisterVehicleTask_Factory(Provider<AdmsClient> admsClientProvider,
      Provider<EventBus> eventBusProvider, Provider<VehiclesStorage> vehiclesStorageProvider) {
    this.admsClientProvider = admsClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.vehiclesStorageProvider = vehiclesStorageProvider;
  }

  @Override
  public RegisterVehicleTask get() {
    // A fresh task per call keeps the pendingState field of one registration apart from another's,
    // unless a scoped binding reuses the instance.
    return newInstance(admsClientProvider.get(), eventBusProvider.get(), vehiclesStorageProvider.get());
  }

  public static RegisterVehicleTask_Factory create(Provider<AdmsClient> admsClientProvider,
      Provider<EventBus> eventBusProvider, Provider<VehiclesStorage> vehiclesStorageProvider) {
    return new RegisterVehicleTask_Factory(admsClientProvider, eventBusProvider, vehiclesStorageProvider);
  }

  public static RegisterVehicleTask newInstance(AdmsClient admsClient, EventBus eventBus,
      VehiclesStorage vehiclesStorage) {
    return new RegisterVehicleTask(admsClient, eventBus, vehiclesStorage);
  }
}
