/*
 * Supplies AppUsageMetrics instances for Dagger by pulling a MetricsHelper and a KinesisHelper
 * from their providers. get() resolves both providers on every call and passes them to
 * newInstance. Whether instances are shared therefore depends on the providers and the surrounding
 * component.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUsageMetrics_Factory implements Factory<AppUsageMetrics> {
  private final Provider<MetricsHelper> metricsHelperProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  public AppUsageMetrics_Factory(Provider<MetricsHelper> metricsHelperProvider,
      Provider<KinesisHelper> kinesisHelperProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
  }

  @Override
  public AppUsageMetrics get() {
    return newInstance(metricsHelperProvider.get(), kinesisHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get() is
   * called.
   */
  public static AppUsageMetrics_Factory create(Provider<MetricsHelper> metricsHelperProvider,
      Provider<KinesisHelper> kinesisHelperProvider) {
    return new AppUsageMetrics_Factory(metricsHelperProvider, kinesisHelperProvider);
  }

  public static AppUsageMetrics newInstance(MetricsHelper metricsHelper,
      KinesisHelper kinesisHelper) {
    return new AppUsageMetrics(metricsHelper, kinesisHelper);
  }
}
