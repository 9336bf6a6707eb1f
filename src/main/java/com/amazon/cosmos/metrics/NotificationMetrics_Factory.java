/*
 * Dagger factory that builds a NotificationMetrics from a MetricsHelper provider.
 */
package com.amazon.cosmos.metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationMetrics_Factory implements Factory<NotificationMetrics> {
  private final Provider<MetricsHelper> metricsHelperProvider;

  public NotificationMetrics_Factory(Provider<MetricsHelper> metricsHelperProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public NotificationMetrics get() {
    // Each call asks the provider again and constructs a new NotificationMetrics.
    return newInstance(metricsHelperProvider.get());
  }

  public static NotificationMetrics_Factory create(Provider<MetricsHelper> metricsHelperProvider) {
    return new NotificationMetrics_Factory(metricsHelperProvider);
  }

  public static NotificationMetrics newInstance(MetricsHelper metricsHelper) {
    return new NotificationMetrics(metricsHelper);
  }
}
