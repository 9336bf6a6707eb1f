/*
 * Dagger factory that builds a SettingsMetrics from two providers, one for MetricsHelper and one
 * for KinesisHelper.
 */
package com.amazon.cosmos.metrics;

import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsMetrics_Factory implements Factory<SettingsMetrics> {
  private final Provider<MetricsHelper> metricsHelperProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  public SettingsMetrics_Factory(Provider<MetricsHelper> metricsHelperProvider, Provider<KinesisHelper> kinesisHelperProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
  }

  @Override
  public SettingsMetrics get() {
    // Both providers are asked on every call, and each call constructs a new SettingsMetrics.
    return newInstance(metricsHelperProvider.get(), kinesisHelperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a factory without calling them.
   */
  public static SettingsMetrics_Factory create(Provider<MetricsHelper> metricsHelperProvider, Provider<KinesisHelper> kinesisHelperProvider) {
    return new SettingsMetrics_Factory(metricsHelperProvider, kinesisHelperProvider);
  }

  /**
   * Builds an instance directly from ready dependencies, bypassing the providers.
   */
  public static SettingsMetrics newInstance(MetricsHelper metricsHelper, KinesisHelper kinesisHelper) {
    return new SettingsMetrics(metricsHelper, kinesisHelper);
  }
}
