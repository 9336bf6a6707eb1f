/*
 * Builds ConnectedDeviceSelectionHelper instances for Dagger from six providers: AdmsClient,
 * linked accounts, addresses, the post-selection task, AccessPointUtils and the event bus. The
 * constructor and create() only store the providers. get() resolves all six and passes them to
 * newConnectedDeviceSelectionHelper, which calls the helper constructor. When the task provider is
 * backed by PostConnectedDeviceSelectedTask_Factory, building a helper also pulls in that task's
 * seven dependencies.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.features.oobe.common.tasks.PostConnectedDeviceSelectedTask;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConnectedDeviceSelectionHelper_Factory implements Factory<ConnectedDeviceSelectionHelper> {
  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<LinkedAccountsRepository> linkedAccountsRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * The task arrives through a provider and is resolved only when get() runs, not when this
   * factory is constructed.
   */
  private final Provider<PostConnectedDeviceSelectedTask> postConnectedDeviceSelectedTaskProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  public ConnectedDeviceSelectionHelper_Factory(Provider<AdmsClient> admsClientProvider,
      Provider<LinkedAccountsRepository> linkedAccountsRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PostConnectedDeviceSelectedTask> postConnectedDeviceSelectedTaskProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider, Provider<EventBus> eventBusProvider) {
    this.admsClientProvider = admsClientProvider;
    this.linkedAccountsRepositoryProvider = linkedAccountsRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.postConnectedDeviceSelectedTaskProvider = postConnectedDeviceSelectedTaskProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ConnectedDeviceSelectionHelper get() {
    // Providers are queried left to right in parameter order; any exception they throw propagates
    // and no helper is created.
    return newConnectedDeviceSelectionHelper(admsClientProvider.get(), linkedAccountsRepositoryProvider.get(), addressRepositoryProvider.get(), postConnectedDeviceSelectedTaskProvider.get(), accessPointUtilsProvider.get(), eventBusProvider.get());
  }

  /**
   * Same as calling the constructor; no argument is checked.
   */
  public static ConnectedDeviceSelectionHelper_Factory create(
      Provider<AdmsClient> admsClientProvider,
      Provider<LinkedAccountsRepository> linkedAccountsRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PostConnectedDeviceSelectedTask> postConnectedDeviceSelectedTaskProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider, Provider<EventBus> eventBusProvider) {
    return new ConnectedDeviceSelectionHelper_Factory(admsClientProvider, linkedAccountsRepositoryProvider, addressRepositoryProvider, postConnectedDeviceSelectedTaskProvider, accessPointUtilsProvider, eventBusProvider);
  }

  /**
   * Builds a helper straight from resolved dependencies, bypassing providers, for callers that
   * already hold all six values.
   */
  public static ConnectedDeviceSelectionHelper newConnectedDeviceSelectionHelper(
      AdmsClient admsClient, LinkedAccountsRepository linkedAccountsRepository,
      AddressRepository addressRepository,
      PostConnectedDeviceSelectedTask postConnectedDeviceSelectedTask,
      AccessPointUtils accessPointUtils, EventBus eventBus) {
    return new ConnectedDeviceSelectionHelper(admsClient, linkedAccountsRepository, addressRepository, postConnectedDeviceSelectedTask, accessPointUtils, eventBus);
  }
}
