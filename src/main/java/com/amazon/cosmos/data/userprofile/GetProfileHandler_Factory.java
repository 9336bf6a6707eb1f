/*
 * Implements dagger's Factory for GetProfileHandler by holding one Provider for each of the five
 * constructor dependencies. Every get() call reads all five providers and builds a new handler, so
 * whether handlers share a cache or client depends on what the providers return. create wraps the
 * providers, and newInstance is the plain constructor call that get uses.
 */
package com.amazon.cosmos.data.userprofile;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.networking.acis.AcisClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileHandler_Factory implements Factory<GetProfileHandler> {
  /**
   * The providers are kept rather than their values, so dependencies are resolved again on each
   * get(), not once at construction.
   */
  private final Provider<UserProfileCache> cacheProvider;

  private final Provider<AcisClient> acisClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<UserProfileRepositoryMetricsHelper> metricsHelperProvider;

  public GetProfileHandler_Factory(Provider<UserProfileCache> cacheProvider,
                                   Provider<AcisClient> acisClientProvider,
                                   Provider<AccountManager> accountManagerProvider,
                                   Provider<AccessPointUtils> accessPointUtilsProvider,
                                   Provider<UserProfileRepositoryMetricsHelper> metricsHelperProvider) {
    this.cacheProvider = cacheProvider;
    this.acisClientProvider = acisClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public GetProfileHandler get() {
    // Arguments are passed in constructor order (cache, client, account manager, access point
    // utils, metrics helper). A mismatch would compile only where the types coincide, and none of
    // these five types do.
    return newInstance(cacheProvider.get(), acisClientProvider.get(), accountManagerProvider.get(),
        accessPointUtilsProvider.get(), metricsHelperProvider.get());
  }

  /**
   * Static entry point that captures the five providers. It builds nothing until get() is called.
   */
  public static GetProfileHandler_Factory create(Provider<UserProfileCache> cacheProvider,
                                                 Provider<AcisClient> acisClientProvider,
                                                 Provider<AccountManager> accountManagerProvider,
                                                 Provider<AccessPointUtils> accessPointUtilsProvider,
                                                 Provider<UserProfileRepositoryMetricsHelper> metricsHelperProvider) {
    return new GetProfileHandler_Factory(cacheProvider, acisClientProvider, accountManagerProvider,
        accessPointUtilsProvider, metricsHelperProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the dependencies.
   */
  public static GetProfileHandler newInstance(UserProfileCache cache, AcisClient acisClient,
      AccountManager accountManager, AccessPointUtils accessPointUtils,
      UserProfileRepositoryMetricsHelper metricsHelper) {
    return new GetProfileHandler(cache, acisClient, accountManager, accessPointUtils, metricsHelper);
  }
}
