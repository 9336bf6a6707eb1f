package com.amazon.cosmos.ui.common.views.activities;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

/**
 * Sets metricsService, which onStart and onBackPressed use, so injection must happen before the
 * activity starts.
 */
public final class AbstractMetricsActivity_MembersInjector
    implements MembersInjector<AbstractMetricsActivity> {

  public static void injectMetricsService(AbstractMetricsActivity instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
