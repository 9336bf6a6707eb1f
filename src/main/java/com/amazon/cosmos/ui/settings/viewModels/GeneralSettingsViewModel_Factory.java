/*
 * Dagger factory that builds a GeneralSettingsViewModel from nine injected Providers. get() asks
 * every Provider for its current instance and hands all nine to the static
 * newGeneralSettingsViewModel. That method calls the package-private constructor, which is
 * reachable here only because this class shares its package. Each call to get() yields a new view
 * model. Whether the dependencies are shared between view models depends on how each Provider is
 * scoped.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.ui.settings.views.adapters.GeneralSettingsItemFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GeneralSettingsViewModel_Factory implements Factory<GeneralSettingsViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<LinkedAccountsRepository> linkedAccountsRepositoryProvider;

  private final Provider<SettingsMetrics> settingsMetricsProvider;

  private final Provider<GeneralSettingsItemFactory> itemFactoryProvider;

  private final Provider<FingerprintService> fingerprintServiceProvider;

  /**
   * Unlike the other fields, this name drops the Provider suffix, so schedulerProvider.get()
   * returns the SchedulerProvider instance itself, not another Provider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public GeneralSettingsViewModel_Factory(
          Provider<AddressRepository> addressRepositoryProvider,
          Provider<LinkedAccountsRepository> linkedAccountsRepositoryProvider,
          Provider<SettingsMetrics> settingsMetricsProvider,
          Provider<GeneralSettingsItemFactory> itemFactoryProvider,
          Provider<FingerprintService> fingerprintServiceProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<EventBus> eventBusProvider,
          Provider<OSUtils> osUtilsProvider,
          Provider<AccountManager> accountManagerProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.linkedAccountsRepositoryProvider = linkedAccountsRepositoryProvider;
    this.settingsMetricsProvider = settingsMetricsProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GeneralSettingsViewModel get() {
    return newGeneralSettingsViewModel(
        addressRepositoryProvider.get(),
        linkedAccountsRepositoryProvider.get(),
        settingsMetricsProvider.get(),
        itemFactoryProvider.get(),
        fingerprintServiceProvider.get(),
        schedulerProvider.get(),
        eventBusProvider.get(),
        osUtilsProvider.get(),
        accountManagerProvider.get());
  }

  /**
   * Builds the view model directly from ready instances, for callers that already hold the
   * dependencies and have no Providers.
   */
  public static GeneralSettingsViewModel newGeneralSettingsViewModel(
          AddressRepository addressRepository,
          LinkedAccountsRepository linkedAccountsRepository,
          SettingsMetrics settingsMetrics,
          GeneralSettingsItemFactory itemFactory,
          FingerprintService fingerprintService,
          SchedulerProvider schedulerProvider,
          EventBus eventBus,
          OSUtils osUtils,
          AccountManager accountManager) {
    // All nine parameter types differ, so putting the arguments in a different order than the
    // constructor expects fails at compile time instead of silently miswiring a dependency.
    return new GeneralSettingsViewModel(
        addressRepository,
        linkedAccountsRepository,
        settingsMetrics,
        itemFactory,
        fingerprintService,
        schedulerProvider,
        eventBus,
        osUtils,
        accountManager);
  }
}
