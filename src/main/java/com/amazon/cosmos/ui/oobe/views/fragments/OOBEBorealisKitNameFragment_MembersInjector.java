/*
 * Fills all eight @Inject fields of OOBEBorealisKitNameFragment from Dagger providers. The
 * constructor stores one provider per field. injectMembers then calls get() on each, in the same
 * fixed order, and passes every value to a static setter that assigns the fragment's
 * package-visible field. No setter reads another field, so the order carries no dependency.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEKitNameListViewModel;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisKitNameFragment_MembersInjector implements MembersInjector<OOBEBorealisKitNameFragment> {
  /**
   * One provider per injected field, listed in alphabetical order of the field names.
   */
  private final Provider<AccessPointStorage> accessPointStorageProvider;
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<AddressRepository> addressRepositoryProvider;
  private final Provider<AdmsClient> admsClientProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OOBEMetrics> metricsProvider;
  private final Provider<OSUtils> osUtilsProvider;
  private final Provider<OOBEKitNameListViewModel> viewModelProvider;

  /**
   * Parameters arrive in the same alphabetical order as the fields they fill.
   */
  public OOBEBorealisKitNameFragment_MembersInjector(Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OOBEMetrics> metricsProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<OOBEKitNameListViewModel> viewModelProvider) {
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.admsClientProvider = admsClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.metricsProvider = metricsProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEBorealisKitNameFragment instance) {
    injectAccessPointStorage(instance, accessPointStorageProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMetrics(instance, metricsProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Each static setter can set one field without an injector instance, and each needs the matching
   * field to stay visible within the package.
   */
  public static void injectAccessPointStorage(OOBEBorealisKitNameFragment instance,
      AccessPointStorage accessPointStorage) {
    instance.accessPointStorage = accessPointStorage;
  }

  public static void injectAccessPointUtils(OOBEBorealisKitNameFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAddressRepository(OOBEBorealisKitNameFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  /**
   * Sets the client that submitKitName later uses for the remote name update.
   */
  public static void injectAdmsClient(OOBEBorealisKitNameFragment instance, AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectEventBus(OOBEBorealisKitNameFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Sets the metrics object read by the continue click listener.
   */
  public static void injectMetrics(OOBEBorealisKitNameFragment instance, OOBEMetrics metrics) {
    instance.metrics = metrics;
  }

  public static void injectOsUtils(OOBEBorealisKitNameFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  /**
   * Sets the view model that holds the name choice and suggestions.
   */
  public static void injectViewModel(OOBEBorealisKitNameFragment instance,
      OOBEKitNameListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
