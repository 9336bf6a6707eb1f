/*
 * Builds MetricsHelper objects from four providers. get() draws one value from each and passes
 * them to newInstance, which calls the MetricsHelper constructor.
 */
package com.amazon.cosmos.metrics;

import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.ui.settings.DebugPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricsHelper_Factory implements Factory<MetricsHelper> {
  private final Provider<MetricsFactory> metricsFactoryProvider;
  private final Provider<KinesisHelper> kinesisHelperProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<DebugPreferences> debugPreferencesProvider;

  public MetricsHelper_Factory(
          Provider<MetricsFactory> metricsFactoryProvider,
          Provider<KinesisHelper> kinesisHelperProvider,
          Provider<AccountManager> accountManagerProvider,
          Provider<DebugPreferences> debugPreferencesProvider) {
    this.metricsFactoryProvider = metricsFactoryProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  /**
   * Static counterpart of the constructor, returning a factory that holds the same four providers.
   */
  public static MetricsHelper_Factory create(
          Provider<MetricsFactory> metricsFactoryProvider,
          Provider<KinesisHelper> kinesisHelperProvider,
          Provider<AccountManager> accountManagerProvider,
          Provider<DebugPreferences> debugPreferencesProvider) {
    return new MetricsHelper_Factory(
            metricsFactoryProvider,
            kinesisHelperProvider,
            accountManagerProvider,
            debugPreferencesProvider);
  }

  /**
   * Construction does more than store fields: the MetricsHelper constructor reads the domain from
   * DebugPreferences and maps it to a program name. If the domain matches none of the four known
   * ones, it falls back to the custom program.
   */
  public static MetricsHelper newInstance(
          MetricsFactory metricsFactory,
          KinesisHelper kinesisHelper,
          AccountManager accountManager,
          DebugPreferences debugPreferences) {
    return new MetricsHelper(metricsFactory, kinesisHelper, accountManager, debugPreferences);
  }

  @Override
  public MetricsHelper get() {
    // Each call yields a separate MetricsHelper whose program reflects the domain at that moment.
    // A later domain change reaches an existing instance only through its updateProgram.
    return newInstance(
            metricsFactoryProvider.get(),
            kinesisHelperProvider.get(),
            accountManagerProvider.get(),
            debugPreferencesProvider.get());
  }
}
