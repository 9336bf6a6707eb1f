/*
 * Fills the nine injected fields of OOBEVehicleBackupDeliveryFragment from providers. The
 * constructor stores one provider per dependency, and injectMembers asks each provider for a value
 * and hands it to a static helper that assigns one field. The fragment needs these fields set
 * before its onCreate registers on eventBus, and before onCreateView reads addressCache, viewModel
 * and the other collaborators it uses to apply the backup option.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.ui.main.viewModels.PolarisBackupDeliveryViewModel;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleBackupDeliveryFragment_MembersInjector implements MembersInjector<OOBEVehicleBackupDeliveryFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call obtains values anew; whether
   * those values are shared objects depends on each provider.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AddressCache> addressCacheProvider;
  private final Provider<AdmsClient> admsClientProvider;
  private final Provider<KinesisHelper> kinesisHelperProvider;
  private final Provider<AddressRepository> addressRepositoryProvider;
  private final Provider<RegisterVehicleTask> registerVehicleTaskProvider;
  private final Provider<PolarisBackupDeliveryViewModel> viewModelProvider;
  private final Provider<MetricsHelper> metricsHelperProvider;
  private final Provider<UIUtils> uiUtilsProvider;

  /**
   * Every parameter has its own type, so a provider passed in the wrong position fails to compile
   * instead of filling the wrong field.
   */
  public OOBEVehicleBackupDeliveryFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<KinesisHelper> kinesisHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<RegisterVehicleTask> registerVehicleTaskProvider,
      Provider<PolarisBackupDeliveryViewModel> viewModelProvider,
      Provider<MetricsHelper> metricsHelperProvider,
      Provider<UIUtils> uiUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.addressCacheProvider = addressCacheProvider;
    this.admsClientProvider = admsClientProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.registerVehicleTaskProvider = registerVehicleTaskProvider;
    this.viewModelProvider = viewModelProvider;
    this.metricsHelperProvider = metricsHelperProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  /**
   * Assigns every field once per call. The assignments are independent, so their order only
   * decides which provider is queried first.
   */
  @Override
  public void injectMembers(OOBEVehicleBackupDeliveryFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectAddressCache(instance, addressCacheProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectKinesisHelper(instance, kinesisHelperProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectRegisterVehicleTask(instance, registerVehicleTaskProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectEventBus(OOBEVehicleBackupDeliveryFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * addressCache is protected in the fragment, but this class is in the same package, so it can
   * assign the field directly, just as it assigns the package-private ones.
   */
  public static void injectAddressCache(OOBEVehicleBackupDeliveryFragment instance,
      AddressCache addressCache) {
    instance.addressCache = addressCache;
  }

  public static void injectAdmsClient(OOBEVehicleBackupDeliveryFragment instance,
      AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectKinesisHelper(OOBEVehicleBackupDeliveryFragment instance,
      KinesisHelper kinesisHelper) {
    instance.kinesisHelper = kinesisHelper;
  }

  public static void injectAddressRepository(OOBEVehicleBackupDeliveryFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectRegisterVehicleTask(OOBEVehicleBackupDeliveryFragment instance,
      RegisterVehicleTask registerVehicleTask) {
    instance.registerVehicleTask = registerVehicleTask;
  }

  /**
   * Supplies the view model whose selections start the fragment's batch of address updates.
   */
  public static void injectViewModel(OOBEVehicleBackupDeliveryFragment instance,
      PolarisBackupDeliveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMetricsHelper(OOBEVehicleBackupDeliveryFragment instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }

  public static void injectUiUtils(OOBEVehicleBackupDeliveryFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
