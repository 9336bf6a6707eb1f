/*
 * Dagger members injector that sets the two package-visible injected fields of
 * UpdateCustomerIdTask. injectMembers pulls a fresh value from each provider on every call and
 * assigns the account manager before the Acis client. The static helpers let generated components
 * assign a single field directly.
 */
package com.amazon.cosmos.metrics.kinesis.task;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.networking.acis.AcisClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCustomerIdTask_MembersInjector implements MembersInjector<UpdateCustomerIdTask> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AcisClient> acisClientProvider;

  public UpdateCustomerIdTask_MembersInjector(Provider<AccountManager> accountManagerProvider,
                                              Provider<AcisClient> acisClientProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.acisClientProvider = acisClientProvider;
  }

  @Override
  public void injectMembers(UpdateCustomerIdTask instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // the providers' scope.
    injectAccountManager(instance, accountManagerProvider.get());
    injectAcisClient(instance, acisClientProvider.get());
  }

  public static void injectAccountManager(
      UpdateCustomerIdTask instance, AccountManager accountManager) {
    // The assignment works only because the field is package-visible and this class is in the same
    // package.
    instance.accountManager = accountManager;
  }

  public static void injectAcisClient(
      UpdateCustomerIdTask instance, AcisClient acisClient) {
    instance.acisClient = acisClient;
  }
}
