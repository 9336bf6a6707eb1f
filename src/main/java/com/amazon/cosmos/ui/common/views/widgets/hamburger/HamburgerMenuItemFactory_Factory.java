/*
 * Dagger factory for HamburgerMenuItemFactory. Each call to get takes an AccountManager,
 * AccessPointUtils and VehiclesStorage from their providers and passes them to the package-private
 * constructor, so every call yields a new factory.
 */
package com.amazon.cosmos.ui.common.views.widgets.hamburger;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HamburgerMenuItemFactory_Factory implements Factory<HamburgerMenuItemFactory> {
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<VehiclesStorage> vehiclesStorageProvider;

  public HamburgerMenuItemFactory_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider, Provider<VehiclesStorage> vehiclesStorageProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.vehiclesStorageProvider = vehiclesStorageProvider;
  }

  @Override
  public HamburgerMenuItemFactory get() {
    return newInstance(accountManagerProvider.get(), accessPointUtilsProvider.get(), vehiclesStorageProvider.get());
  }

  /**
   * Builds the factory straight from given dependencies without providers. It can reach the
   * package-private constructor because it sits in the same package.
   */
  public static HamburgerMenuItemFactory newInstance(AccountManager manager, AccessPointUtils utils, VehiclesStorage storage) {
    return new HamburgerMenuItemFactory(manager, utils, storage);
  }
}
