/*
 * Dagger Factory that builds AddressInfoFragmentViewModel from four providers: event bus,
 * access-point storage, address cache and access-point utilities. create wraps the providers in a
 * factory. get pulls one value from each provider and passes them to newInstance, which calls the
 * view model's constructor with the arguments in that same order. newInstance can also be used
 * directly when the four dependencies are already at hand.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddressInfoFragmentViewModel_Factory implements Factory<AddressInfoFragmentViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<AddressCache> addressCacheProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  public AddressInfoFragmentViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.addressCacheProvider = addressCacheProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  /**
   * Static counterpart to the constructor; it only returns a new factory holding the same four
   * providers.
   */
  public static AddressInfoFragmentViewModel_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    return new AddressInfoFragmentViewModel_Factory(eventBusProvider, accessPointStorageProvider, addressCacheProvider, accessPointUtilsProvider);
  }

  public static AddressInfoFragmentViewModel newInstance(EventBus eventBus,
      AccessPointStorage accessPointStorage, AddressCache addressCache,
      AccessPointUtils accessPointUtils) {
    return new AddressInfoFragmentViewModel(eventBus, accessPointStorage, addressCache, accessPointUtils);
  }

  /**
   * A new view model is constructed on every call, and this factory keeps no instance of its own.
   */
  @Override
  public AddressInfoFragmentViewModel get() {
    return newInstance(eventBusProvider.get(), accessPointStorageProvider.get(), addressCacheProvider.get(), accessPointUtilsProvider.get());
  }
}
