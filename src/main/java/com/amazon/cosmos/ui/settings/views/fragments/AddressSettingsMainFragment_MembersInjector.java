/*
 * Dagger MembersInjector that sets the five @Inject fields of AddressSettingsMainFragment. The
 * constructor stores a Provider for each field. injectMembers pulls one value from each and writes
 * it through a static setter that assigns the package-private field directly. The fragment's
 * onCreate requests injection before it reads its arguments, and its later lifecycle methods rely
 * on these fields.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.ui.settings.views.adapters.VehicleDeliveryAddressItemFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddressSettingsMainFragment_MembersInjector implements MembersInjector<AddressSettingsMainFragment> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<VehicleDeliveryAddressItemFactory> itemFactoryProvider;

  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public AddressSettingsMainFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<VehicleDeliveryAddressItemFactory> itemFactoryProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Fields are written in declaration order, one provider call each; if a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(AddressSettingsMainFragment instance) {
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectItemFactory(instance, itemFactoryProvider.get());
    injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Each static setter can be called by itself, so a caller can supply a single dependency without
   * building the injector.
   */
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

  /**
   * This is the bus the fragment posts its toolbar and spinner events on.
   */
  public static void injectEventBus(AddressSettingsMainFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
