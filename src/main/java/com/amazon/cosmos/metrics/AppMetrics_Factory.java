/*
 * Supplies AppMetrics objects through Dagger's Factory interface. The constructor keeps four
 * providers, and get() pulls a value from each and hands them to newInstance, which calls the
 * AppMetrics constructor directly.
 */
package com.amazon.cosmos.metrics;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMetrics_Factory implements Factory<AppMetrics> {
  private final Provider<MetricsHelper> metricsHelperProvider;
  private final Provider<KinesisHelper> kinesisHelperProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AppUsageMetrics> appUsageMetricsProvider;

  public AppMetrics_Factory(
          Provider<MetricsHelper> metricsHelperProvider,
          Provider<KinesisHelper> kinesisHelperProvider,
          Provider<AccountManager> accountManagerProvider,
          Provider<AppUsageMetrics> appUsageMetricsProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appUsageMetricsProvider = appUsageMetricsProvider;
  }

  /**
   * Static counterpart of the constructor, returning a factory that holds the same four providers.
   */
  public static AppMetrics_Factory create(
          Provider<MetricsHelper> metricsHelperProvider,
          Provider<KinesisHelper> kinesisHelperProvider,
          Provider<AccountManager> accountManagerProvider,
          Provider<AppUsageMetrics> appUsageMetricsProvider) {
    return new AppMetrics_Factory(
            metricsHelperProvider,
            kinesisHelperProvider,
            accountManagerProvider,
            appUsageMetricsProvider);
  }

  /**
   * Builds an AppMetrics from values already in hand, bypassing the providers.
   */
  public static AppMetrics newInstance(
          MetricsHelper metricsHelper,
          KinesisHelper kinesisHelper,
          AccountManager accountManager,
          AppUsageMetrics appUsageMetrics) {
    return new AppMetrics(metricsHelper, kinesisHelper, accountManager, appUsageMetrics);
  }

  @Override
  public AppMetrics get() {
    // Each call builds a new AppMetrics, so its seenDevices set starts empty and its warm-start
    // timers start unset. The static cold-start timers stay shared with every earlier instance.
    // Providers are queried in constructor argument order.
    return newInstance(
            metricsHelperProvider.get(),
            kinesisHelperProvider.get(),
            accountManagerProvider.get(),
            appUsageMetricsProvider.get());
  }
}
