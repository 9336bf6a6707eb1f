package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEKitNameListViewModel;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisKitNameFragment_MembersInjector implements MembersInjector<OOBEBorealisKitNameFragment> {
  /**
   * The field names and types used here must match the fragment's declarations, or these
   * assignments stop compiling.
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
   * Each setter only assigns the field. Which dependency is passed in, and when, is decided by the
   * caller.
   */
  public static void injectAdmsClient(OOBEBorealisKitNameFragment instance, AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectEventBus(OOBEBorealisKitNameFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMetrics(OOBEBorealisKitNameFragment instance, OOBEMetrics metrics) {
    instance.metrics = metrics;
  }

  public static void injectOsUtils(OOBEBorealisKitNameFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectViewModel(OOBEBorealisKitNameFragment instance,
      OOBEKitNameListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
