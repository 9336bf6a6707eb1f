/*
 * Dagger factory for ActivityCoralClient that holds providers for the ADMS and AFS clients. get()
 * reads both providers in that order and hands the values to newInstance, which constructs a new
 * client on every call. create() stores the providers without building anything, so nothing is
 * resolved until get().
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.networking.afs.AfsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCoralClient_Factory implements Factory<ActivityCoralClient> {
  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<AfsClient> afsClientProvider;

  public ActivityCoralClient_Factory(
      Provider<AdmsClient> admsClientProvider, Provider<AfsClient> afsClientProvider) {
    this.admsClientProvider = admsClientProvider;
    this.afsClientProvider = afsClientProvider;
  }

  @Override
  public ActivityCoralClient get() {
    return newInstance(admsClientProvider.get(), afsClientProvider.get());
  }

  public static ActivityCoralClient_Factory create(
      Provider<AdmsClient> admsClientProvider, Provider<AfsClient> afsClientProvider) {
    return new ActivityCoralClient_Factory(admsClientProvider, afsClientProvider);
  }

  public static ActivityCoralClient newInstance(AdmsClient admsClient, AfsClient afsClient) {
    return new ActivityCoralClient(admsClient, afsClient);
  }
}
