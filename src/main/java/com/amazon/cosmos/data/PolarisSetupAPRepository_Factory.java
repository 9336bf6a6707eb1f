/*
 * Supplies PolarisSetupAPRepository instances to Dagger from an AdmsClient provider and an
 * AccessPointFilter provider. get reads both on each call and hands them to newInstance, which
 * calls the constructor.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

public final class PolarisSetupAPRepository_Factory implements Factory<PolarisSetupAPRepository> {
  private final javax.inject.Provider<AdmsClient> admsClientProvider;

  private final javax.inject.Provider<AccessPointFilter> filterProvider;

  public PolarisSetupAPRepository_Factory(
      javax.inject.Provider<AdmsClient> admsClientProvider,
      javax.inject.Provider<AccessPointFilter> filterProvider) {
    this.admsClientProvider = admsClientProvider;
    this.filterProvider = filterProvider;
  }

  public static PolarisSetupAPRepository_Factory create(
      javax.inject.Provider<AdmsClient> admsClientProvider,
      javax.inject.Provider<AccessPointFilter> filterProvider) {
    return new PolarisSetupAPRepository_Factory(admsClientProvider, filterProvider);
  }

  public static PolarisSetupAPRepository newInstance(AdmsClient admsClient,
      AccessPointFilter accessPointFilter) {
    return new PolarisSetupAPRepository(admsClient, accessPointFilter);
  }

  @Override
  public PolarisSetupAPRepository get() {
    // Every call makes a new repository with its own cacheEmpty flag and cached access point, so
    // separate instances do not share a cache.
    return newInstance(admsClientProvider.get(), filterProvider.get());
  }
}
