/*
 * Dagger members injector that writes one MetricsService from its provider into
 * OOBEVehicleWelcomeContainer's protected metricsService field, through a static setter that can
 * also be called directly.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBEVehicleWelcomeContainer_MembersInjector implements MembersInjector<OOBEVehicleWelcomeContainer> {
  private final Provider<MetricsService> metricsServiceProvider;

  public OOBEVehicleWelcomeContainer_MembersInjector(Provider<MetricsService> metricsServiceProvider) {
    this.metricsServiceProvider = metricsServiceProvider;
  }

  @Override
  public void injectMembers(OOBEVehicleWelcomeContainer instance) {
    injectMetricsService(instance, metricsServiceProvider.get());
  }

  public static void injectMetricsService(OOBEVehicleWelcomeContainer instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
