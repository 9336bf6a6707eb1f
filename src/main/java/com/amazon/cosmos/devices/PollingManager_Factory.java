/*
 * Dagger factory that creates a new PollingManager from the account manager provider on each
 * get(); the provider is queried only at that point.
 */
package com.amazon.cosmos.devices;

import com.amazon.cosmos.authentication.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollingManager_Factory implements Factory<PollingManager> {
  private final Provider<AccountManager> accountManagerProvider;

  public PollingManager_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PollingManager get() {
    return newInstance(accountManagerProvider.get());
  }

  public static PollingManager_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new PollingManager_Factory(accountManagerProvider);
  }

  /**
   * Each call yields a separate PollingManager, which gets its own handler thread once
   * initialized.
   */
  public static PollingManager newInstance(AccountManager accountManager) {
    return new PollingManager(accountManager);
  }
}
