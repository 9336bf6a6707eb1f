/*
 * Supplies UpdateAccessActivationTask instances by resolving six dependencies: the AdmsClient,
 * access point storage, address repository, device sync manager, EventBus and scheduler provider.
 * The get method pulls each one from its provider and routes construction through the static
 * newInstance, so both paths build the task the same way. The create method wraps a set of
 * providers in a new factory.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpdateAccessActivationTask_Factory implements Factory<UpdateAccessActivationTask> {
  private final Provider<AdmsClient> clientProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<DeviceSyncManager> deviceSyncManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Named like the SchedulerProvider type, but holds a Provider of it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public UpdateAccessActivationTask_Factory(Provider<AdmsClient> clientProvider, Provider<AccessPointStorage> accessPointStorageProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<DeviceSyncManager> deviceSyncManagerProvider, Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.clientProvider = clientProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.deviceSyncManagerProvider = deviceSyncManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateAccessActivationTask get() {
    // Each call yields a new task; the EventBus and the other dependencies are shared across tasks
    // only if their providers return the same instance.
    return newInstance(clientProvider.get(), accessPointStorageProvider.get(), addressRepositoryProvider.get(), deviceSyncManagerProvider.get(), eventBusProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static UpdateAccessActivationTask_Factory create(Provider<AdmsClient> clientProvider, Provider<AccessPointStorage> accessPointStorageProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<DeviceSyncManager> deviceSyncManagerProvider, Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateAccessActivationTask_Factory(clientProvider, accessPointStorageProvider, addressRepositoryProvider, deviceSyncManagerProvider, eventBusProvider, schedulerProvider);
  }

  public static UpdateAccessActivationTask newInstance(AdmsClient client, AccessPointStorage accessPointStorage, AddressRepository addressRepository, DeviceSyncManager deviceSyncManager, EventBus eventBus, SchedulerProvider schedulerProvider) {
    // The argument order matches the task constructor; all six types differ, so a reordering fails
    // to compile.
    return new UpdateAccessActivationTask(client, accessPointStorage, addressRepository, deviceSyncManager, eventBus, schedulerProvider);
  }
}
