/*
 * Dagger factory that builds SupportedDeviceRepository from a Provider of AdmsClient; get resolves
 * the provider on each call and returns a new repository, each with its own empty cache, and
 * create and newInstance are static shortcuts for the factory and the repository.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportedDeviceRepository_Factory
  implements Factory<SupportedDeviceRepository> {
  private final Provider<AdmsClient> admsClientProvider;

  public SupportedDeviceRepository_Factory(Provider<AdmsClient> admsClientProvider) {
    this.admsClientProvider = admsClientProvider;
  }

  @Override
  public SupportedDeviceRepository get() {
    return newInstance(
        admsClientProvider.get());
  }

  public static SupportedDeviceRepository_Factory create(
      Provider<AdmsClient> admsClientProvider) {
    return new SupportedDeviceRepository_Factory(admsClientProvider);
  }

  public static SupportedDeviceRepository newInstance(AdmsClient admsClient) {
    return new SupportedDeviceRepository(admsClient);
  }
}
