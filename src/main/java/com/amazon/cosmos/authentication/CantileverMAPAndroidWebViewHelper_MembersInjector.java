/*
 * Dagger members injector that sets the helper's accountManager field from its provider.
 */
package com.amazon.cosmos.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CantileverMAPAndroidWebViewHelper_MembersInjector implements MembersInjector<CantileverMAPAndroidWebViewHelper> {
  private final Provider<AccountManager> accountManagerProvider;

  public CantileverMAPAndroidWebViewHelper_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(CantileverMAPAndroidWebViewHelper instance) {
    // Calls get() on each injection; whether all helpers share one manager depends on that
    // provider.
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectAccountManager(CantileverMAPAndroidWebViewHelper instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
