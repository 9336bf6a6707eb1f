package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisAddressViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleAddressConfirmFragment_MembersInjector implements MembersInjector<OOBEVehicleAddressConfirmFragment> {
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
