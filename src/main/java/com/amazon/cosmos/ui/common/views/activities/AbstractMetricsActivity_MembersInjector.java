/*
 * Dagger MembersInjector that sets AbstractMetricsActivity's metricsService field from its
 * provider. The field must be set before onStart or onBackPressed runs, because both call it.
 */
package com.amazon.cosmos.ui.common.views.activities;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractMetricsActivity_MembersInjector
    implements MembersInjector<AbstractMetricsActivity> {
  private final Provider<MetricsService> metricsServiceProvider;

  public AbstractMetricsActivity_MembersInjector(Provider<MetricsService> metricsServiceProvider) {
    this.metricsServiceProvider = metricsServiceProvider;
  }

  @Override
  public void injectMembers(AbstractMetricsActivity instance) {
    injectMetricsService(instance, metricsServiceProvider.get());
  }

  public static void injectMetricsService(AbstractMetricsActivity instance,
      MetricsService metricsService) {
    // Direct field access works because this class shares the activity's package.
    instance.metricsService = metricsService;
  }
}
