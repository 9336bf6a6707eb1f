/*
 * Assembles a ClientConfiguration from six dependencies, each pulled from its own provider only
 * when get() runs, then hands them to PieLiveStreamModule.createClientConfiguration. The factory
 * stores providers, not values, so repeated get() calls rebuild the configuration and may rebuild
 * the logger and metrics reporter too, unless those providers are scoped.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.logging.Logger;
import com.amazon.livestream.metrics.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PieLiveStreamModule_ProvideClientConfigurationFactory implements Factory<ClientConfiguration> {
  private final PieLiveStreamModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the name passed as the module method's third argument; the module adds its own
   * resource-based name separately.
   */
  private final Provider<String> productNameProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<DeviceMetricsOAuthHelper> deviceMetricsOAuthHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  public PieLiveStreamModule_ProvideClientConfigurationFactory(PieLiveStreamModule module,
      Provider<Context> contextProvider, Provider<String> productNameProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<DeviceMetricsOAuthHelper> deviceMetricsOAuthHelperProvider,
      Provider<Logger> loggerProvider, Provider<MetricsReporter> metricsReporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productNameProvider = productNameProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.deviceMetricsOAuthHelperProvider = deviceMetricsOAuthHelperProvider;
    this.loggerProvider = loggerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public ClientConfiguration get() {
    // Arguments are evaluated left to right, so the context is obtained first and the metrics
    // reporter last, before createClientConfiguration runs. An exception from any provider stops
    // the chain before the module method is reached.
    return provideClientConfiguration(module, contextProvider.get(), productNameProvider.get(), debugPreferencesProvider.get(), deviceMetricsOAuthHelperProvider.get(), loggerProvider.get(), metricsReporterProvider.get());
  }

  public static PieLiveStreamModule_ProvideClientConfigurationFactory create(
      PieLiveStreamModule module, Provider<Context> contextProvider,
      Provider<String> productNameProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<DeviceMetricsOAuthHelper> deviceMetricsOAuthHelperProvider,
      Provider<Logger> loggerProvider, Provider<MetricsReporter> metricsReporterProvider) {
    return new PieLiveStreamModule_ProvideClientConfigurationFactory(module, contextProvider, productNameProvider, debugPreferencesProvider, deviceMetricsOAuthHelperProvider, loggerProvider, metricsReporterProvider);
  }

  public static ClientConfiguration provideClientConfiguration(PieLiveStreamModule instance,
      Context context, String productName, DebugPreferences debugPreferences,
      DeviceMetricsOAuthHelper deviceMetricsOAuthHelper, Logger logger,
      MetricsReporter metricsReporter) {
    // The module result is checked for null by checkNotNullFromProvides, which throws a
    // NullPointerException rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.createClientConfiguration(context, productName, debugPreferences, deviceMetricsOAuthHelper, logger, metricsReporter));
  }
}
