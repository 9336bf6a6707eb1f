/*
 * Dagger Factory that builds a new QueryLockForStatusChangeTask from the AdmsClient provider on
 * each get call. create wraps a provider, and newInstance constructs a task directly from a
 * resolved client.
 */
package com.amazon.cosmos.networking.adms.tasks;

import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryLockForStatusChangeTask_Factory implements Factory<QueryLockForStatusChangeTask> {
  private final Provider<AdmsClient> admsClientProvider;

  public QueryLockForStatusChangeTask_Factory(Provider<AdmsClient> admsClientProvider) {
    this.admsClientProvider = admsClientProvider;
  }

  @Override
  public QueryLockForStatusChangeTask get() {
    // The provider is resolved on every call rather than once at construction.
    return newInstance(admsClientProvider.get());
  }

  public static QueryLockForStatusChangeTask_Factory create(Provider<AdmsClient> admsClientProvider) {
    return new QueryLockForStatusChangeTask_Factory(admsClientProvider);
  }

  public static QueryLockForStatusChangeTask newInstance(AdmsClient admsClient) {
    return new QueryLockForStatusChangeTask(admsClient);
  }
}
