/*
 * Dagger members injector that copies an EventBus and a VendorAccounts from their providers into a
 * DenaliLockPairService's package-private fields. create() wraps the two providers. injectMembers
 * asks each provider for a value on every call. The static inject methods let a component set one
 * field directly.
 */
package com.amazon.cosmos.ui.oobe.denali;

import com.amazon.cosmos.data.VendorAccounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DenaliLockPairService_MembersInjector implements MembersInjector<DenaliLockPairService> {
  @Override
  public void injectMembers(DenaliLockPairService instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectVendorAccounts(instance, vendorAccountsProvider.get());
  }

  public static MembersInjector<DenaliLockPairService> create(
      Provider<EventBus> eventBusProvider, Provider<VendorAccounts> vendorAccountsProvider) {
    return new DenaliLockPairService_MembersInjector(eventBusProvider, vendorAccountsProvider);
  }

  public static void injectEventBus(DenaliLockPairService instance, EventBus eventBus) {
    // Assigns the field directly, so the field must stay non-private and in this package.
    instance.eventBus = eventBus;
  }

  public static void injectVendorAccounts(DenaliLockPairService instance,
      VendorAccounts vendorAccounts) {
    instance.vendorAccounts = vendorAccounts;
  }

  private final Provider<EventBus> eventBusProvider;

  private final Provider<VendorAccounts> vendorAccountsProvider;

  private DenaliLockPairService_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<VendorAccounts> vendorAccountsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.vendorAccountsProvider = vendorAccountsProvider;
  }
}
