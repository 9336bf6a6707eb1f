/*
 * Supplies BoxStatusRepository instances. The stored AdmsClient and SchedulerProvider providers
 * are read on each get() and handed to newInstance, which calls the repository constructor
 * directly. Each get() therefore returns a new repository.
 */
package com.amazon.cosmos.features.box.data;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxStatusRepository_Factory implements Factory<BoxStatusRepository> {


  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public BoxStatusRepository_Factory(Provider<AdmsClient> admsClientProvider, Provider<SchedulerProvider> schedulerProviderProvider) { 
    this.admsClientProvider = admsClientProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * The client is fetched before the scheduler provider. If either provider throws, no repository
   * is built.
   */
  @Override
  public BoxStatusRepository get() {
    return newInstance(admsClientProvider.get(), schedulerProviderProvider.get());
  }

  public static BoxStatusRepository_Factory create(Provider<AdmsClient> admsClientProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new BoxStatusRepository_Factory(admsClientProvider, schedulerProviderProvider);
  }

  /**
   * Argument order must match the repository constructor: client first, then scheduler provider.
   */
  public static BoxStatusRepository newInstance(AdmsClient admsClient, SchedulerProvider schedulerProvider) {
    return new BoxStatusRepository(admsClient, schedulerProvider);
  }

}
