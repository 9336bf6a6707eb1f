package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.ui.settings.views.adapters.VehicleDeliveryAddressItemFactory;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets each package-private field of the fragment directly. Nothing is validated, and these values
 * must be in place before onCreate uses them.
 */
public final class AddressSettingsMainFragment_MembersInjector implements
        MembersInjector<AddressSettingsMainFragment> {
  public static void injectAccessPointUtils(AddressSettingsMainFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAddressRepository(AddressSettingsMainFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectItemFactory(AddressSettingsMainFragment instance,
      VehicleDeliveryAddressItemFactory itemFactory) {
    instance.itemFactory = itemFactory;
  }

  public static void injectEligibilityStateRepository(AddressSettingsMainFragment instance,
      EligibilityStateRepository eligibilityStateRepository) {
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }

  public static void injectEventBus(AddressSettingsMainFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
