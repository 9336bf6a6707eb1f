package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

/**
 * Dagger members injector that assigns metricsService directly, so that field must not be private.
 */
public final class OOBEVehicleWelcomeContainer_MembersInjector implements MembersInjector<OOBEVehicleWelcomeContainer> {
  public static void injectMetricsService(OOBEVehicleWelcomeContainer instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
