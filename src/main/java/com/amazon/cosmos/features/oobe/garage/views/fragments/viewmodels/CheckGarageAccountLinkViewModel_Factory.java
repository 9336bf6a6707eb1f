/*
 * Supplies CheckGarageAccountLinkViewModel objects to Dagger. The constructor keeps four
 * providers. get() asks each provider for a value and hands the values to newInstance, which calls
 * the view model constructor with the same four arguments in the same order. create is the static
 * entry point that builds the factory itself. The factory holds no view model of its own, so every
 * get() call produces a new one.
 */
package com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.settings.DebugPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckGarageAccountLinkViewModel_Factory implements Factory<CheckGarageAccountLinkViewModel> {
  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public CheckGarageAccountLinkViewModel_Factory(Provider<AdmsClient> admsClientProvider, Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    this.admsClientProvider = admsClientProvider;
    this.staticVendorInfoRepositoryProvider = staticVendorInfoRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public CheckGarageAccountLinkViewModel get() {
    // Providers are queried left to right, admsClient first and debugPreferences last; a provider
    // that throws aborts the call before the view model is built.
    return newInstance(admsClientProvider.get(), staticVendorInfoRepositoryProvider.get(), schedulerProviderProvider.get(), debugPreferencesProvider.get());
  }

  public static CheckGarageAccountLinkViewModel_Factory create(Provider<AdmsClient> admsClientProvider, Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    return new CheckGarageAccountLinkViewModel_Factory(admsClientProvider, staticVendorInfoRepositoryProvider, schedulerProviderProvider, debugPreferencesProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without going through
   * providers.
   */
  public static CheckGarageAccountLinkViewModel newInstance(AdmsClient admsClient, StaticVendorInfoRepository staticVendorInfoRepository, SchedulerProvider schedulerProvider, DebugPreferences debugPreferences) {
    return new CheckGarageAccountLinkViewModel(admsClient, staticVendorInfoRepository, schedulerProvider, debugPreferences);
  }
}
