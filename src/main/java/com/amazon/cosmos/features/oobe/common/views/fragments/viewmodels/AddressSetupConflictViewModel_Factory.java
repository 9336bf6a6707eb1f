/*
 * Creates AddressSetupConflictViewModel instances for Dagger, each built with an AccessPointUtils
 * taken from the single provider. get() resolves the provider and calls
 * newAddressSetupConflictViewModel. create() and that static method let callers build the factory
 * or the view model without calling a constructor.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels;

import com.amazon.cosmos.devices.AccessPointUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSetupConflictViewModel_Factory implements Factory<AddressSetupConflictViewModel> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  public AddressSetupConflictViewModel_Factory(
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  @Override
  public AddressSetupConflictViewModel get() {
    // A new view model is built on every call.
    return newAddressSetupConflictViewModel(accessPointUtilsProvider.get());
  }

  public static AddressSetupConflictViewModel_Factory create(
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    return new AddressSetupConflictViewModel_Factory(accessPointUtilsProvider);
  }

  public static AddressSetupConflictViewModel newAddressSetupConflictViewModel(
      AccessPointUtils accessPointUtils) {
    return new AddressSetupConflictViewModel(accessPointUtils);
  }
}
