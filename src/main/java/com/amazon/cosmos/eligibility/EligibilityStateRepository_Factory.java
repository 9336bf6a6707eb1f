/*
 * Builds EligibilityStateRepository instances from three providers. create wraps the providers in
 * a factory. get resolves each provider and passes the values to newInstance, which calls the
 * constructor. Each construction registers the new repository with the resolved StorageCleaner and
 * sets up an eligibility fetch, so every get has those effects again.
 */
package com.amazon.cosmos.eligibility;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EligibilityStateRepository_Factory implements Factory<EligibilityStateRepository> {
  /**
   * Dependencies are kept as providers and resolved only when get is called.
   */
  private final Provider<AcisClient> acisClientProvider;

  private final Provider<StorageCleaner> stateCleanerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public EligibilityStateRepository_Factory(
      Provider<AcisClient> acisClientProvider,
      Provider<StorageCleaner> stateCleanerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.acisClientProvider = acisClientProvider;
    this.stateCleanerProvider = stateCleanerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public EligibilityStateRepository get() {
    // The values are passed in the constructor's order: client, cleaner, then account manager.
    return newInstance(
        acisClientProvider.get(), stateCleanerProvider.get(), accountManagerProvider.get());
  }

  public static EligibilityStateRepository_Factory create(
      Provider<AcisClient> acisClientProvider,
      Provider<StorageCleaner> stateCleanerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EligibilityStateRepository_Factory(
        acisClientProvider, stateCleanerProvider, accountManagerProvider);
  }

  /**
   * Static, so a repository can be built directly from concrete dependencies without a factory.
   */
  public static EligibilityStateRepository newInstance(
      AcisClient acisClient, StorageCleaner stateCleaner, AccountManager accountManager) {
    return new EligibilityStateRepository(acisClient, stateCleaner, accountManager);
  }
}
