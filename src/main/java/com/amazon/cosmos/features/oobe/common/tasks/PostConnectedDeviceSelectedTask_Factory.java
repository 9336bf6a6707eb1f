/*
 * Assembles PostConnectedDeviceSelectedTask instances for Dagger from seven providers. The
 * constructor and the static create() only store the providers, and no dependency is resolved
 * until get() runs. get() pulls one value from each provider and passes them in a fixed order to
 * newPostConnectedDeviceSelectedTask, which calls the task constructor. One of those values is an
 * UpdateAccessActivationTask taken from its own provider, so building this task also resolves that
 * provider.
 */
package com.amazon.cosmos.features.oobe.common.tasks;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PostConnectedDeviceSelectedTask_Factory implements Factory<PostConnectedDeviceSelectedTask> {
  /**
   * The seven fields mirror the constructor parameters one to one and are final, so the factory's
   * inputs cannot change after construction.
   */
  private final Provider<ConnectedDeviceRegistrationHandler> connectedDeviceRegistrationHandlerProvider;

  private final Provider<AdmsClient> admsClientProvider;

  /**
   * UpdateAccessActivationTask is itself obtained through a provider, so each get() call here
   * requests one as part of building the task.
   */
  private final Provider<UpdateAccessActivationTask> updateAccessActivationTaskProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<AddressCache> addressCacheProvider;

  private final Provider<EventBus> eventBusProvider;

  public PostConnectedDeviceSelectedTask_Factory(
      Provider<ConnectedDeviceRegistrationHandler> connectedDeviceRegistrationHandlerProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<UpdateAccessActivationTask> updateAccessActivationTaskProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<EventBus> eventBusProvider) {
    this.connectedDeviceRegistrationHandlerProvider = connectedDeviceRegistrationHandlerProvider;
    this.admsClientProvider = admsClientProvider;
    this.updateAccessActivationTaskProvider = updateAccessActivationTaskProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.addressCacheProvider = addressCacheProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PostConnectedDeviceSelectedTask get() {
    // Arguments are evaluated left to right, so the registration handler provider is queried first
    // and the event bus provider last; an exception from any of them stops the call before the
    // task constructor runs.
    return newPostConnectedDeviceSelectedTask(connectedDeviceRegistrationHandlerProvider.get(), admsClientProvider.get(), updateAccessActivationTaskProvider.get(), accessPointStorageProvider.get(), accessPointUtilsProvider.get(), addressCacheProvider.get(), eventBusProvider.get());
  }

  /**
   * Returns a new factory over the given providers; equivalent to calling the constructor
   * directly.
   */
  public static PostConnectedDeviceSelectedTask_Factory create(
      Provider<ConnectedDeviceRegistrationHandler> connectedDeviceRegistrationHandlerProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<UpdateAccessActivationTask> updateAccessActivationTaskProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<EventBus> eventBusProvider) {
    return new PostConnectedDeviceSelectedTask_Factory(connectedDeviceRegistrationHandlerProvider, admsClientProvider, updateAccessActivationTaskProvider, accessPointStorageProvider, accessPointUtilsProvider, addressCacheProvider, eventBusProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a task without providers; the
   * arguments reach the constructor unchanged and in the same order.
   */
  public static PostConnectedDeviceSelectedTask newPostConnectedDeviceSelectedTask(
      ConnectedDeviceRegistrationHandler connectedDeviceRegistrationHandler,
      AdmsClient admsClient,
      UpdateAccessActivationTask updateAccessActivationTask,
      AccessPointStorage accessPointStorage,
      AccessPointUtils accessPointUtils,
      AddressCache addressCache,
      EventBus eventBus) {
    return new PostConnectedDeviceSelectedTask(connectedDeviceRegistrationHandler, admsClient, updateAccessActivationTask, accessPointStorage, accessPointUtils, addressCache, eventBus);
  }
}
