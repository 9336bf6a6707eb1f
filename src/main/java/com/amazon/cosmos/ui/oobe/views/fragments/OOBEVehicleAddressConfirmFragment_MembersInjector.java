/*
 * Fills the six injected fields of OOBEVehicleAddressConfirmFragment from providers. The
 * constructor keeps one provider per dependency, and injectMembers asks each provider for a value
 * and passes it to a static helper that assigns one field. The fields must be set before the
 * fragment registers on eventBus or loads addresses, which it does after its inject call in
 * onCreate.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisAddressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleAddressConfirmFragment_MembersInjector implements MembersInjector<OOBEVehicleAddressConfirmFragment> {
  /**
   * Providers are stored instead of their values, so every injectMembers call asks them again;
   * whether that yields a shared object or a new one depends on each provider.
   */
  private final Provider<AccessPointLanguageUtil> accessPointLanguageUtilProvider;
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<AddressRepository> addressRepositoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OOBEPolarisAddressViewModel> viewModelProvider;
  private final Provider<ServiceConfigurations> serviceConfigurationsProvider;

  /**
   * Every parameter has its own type, so a provider passed in the wrong position fails to compile
   * instead of filling the wrong field.
   */
  public OOBEVehicleAddressConfirmFragment_MembersInjector(Provider<AccessPointLanguageUtil> accessPointLanguageUtilProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OOBEPolarisAddressViewModel> viewModelProvider,
      Provider<ServiceConfigurations> serviceConfigurationsProvider) {
    this.accessPointLanguageUtilProvider = accessPointLanguageUtilProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
    this.serviceConfigurationsProvider = serviceConfigurationsProvider;
  }

  /**
   * Assigns all six fields once per call. The assignments do not depend on one another, so the
   * order only decides which provider is asked first.
   */
  @Override
  public void injectMembers(OOBEVehicleAddressConfirmFragment instance) {
    injectAccessPointLanguageUtil(instance, accessPointLanguageUtilProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectServiceConfigurations(instance, serviceConfigurationsProvider.get());
  }

  /**
   * These static helpers set a single field, so one dependency can be assigned without running the
   * full injector. Direct assignment works because the fragment's fields are package-private and
   * this class is in the same package.
   */
  public static void injectAccessPointLanguageUtil(OOBEVehicleAddressConfirmFragment instance,
      AccessPointLanguageUtil accessPointLanguageUtil) {
    instance.accessPointLanguageUtil = accessPointLanguageUtil;
  }

  public static void injectAccessPointUtils(OOBEVehicleAddressConfirmFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAddressRepository(OOBEVehicleAddressConfirmFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectEventBus(OOBEVehicleAddressConfirmFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(OOBEVehicleAddressConfirmFragment instance,
      OOBEPolarisAddressViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectServiceConfigurations(OOBEVehicleAddressConfirmFragment instance,
      ServiceConfigurations serviceConfigurations) {
    instance.serviceConfigurations = serviceConfigurations;
  }
}
