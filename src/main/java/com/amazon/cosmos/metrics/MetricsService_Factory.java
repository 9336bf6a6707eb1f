/*
 * Builds MetricsService objects from a MetricsHelper provider and an EventBus provider, drawing
 * one of each per get().
 */
package com.amazon.cosmos.metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MetricsService_Factory implements Factory<MetricsService> {
  private final Provider<MetricsHelper> metricsHelperProvider;
  private final Provider<EventBus> eventBusProvider;

  public MetricsService_Factory(
          Provider<MetricsHelper> metricsHelperProvider,
          Provider<EventBus> eventBusProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MetricsService_Factory create(
          Provider<MetricsHelper> metricsHelperProvider,
          Provider<EventBus> eventBusProvider) {
    return new MetricsService_Factory(metricsHelperProvider, eventBusProvider);
  }

  /**
   * The MetricsService constructor registers the new service on the given EventBus, so each
   * instance built here becomes a subscriber for app visibility changes.
   */
  public static MetricsService newInstance(MetricsHelper metricsHelper, EventBus eventBus) {
    return new MetricsService(metricsHelper, eventBus);
  }

  @Override
  public MetricsService get() {
    // Calling get() twice therefore yields two registered services.
    return newInstance(metricsHelperProvider.get(), eventBusProvider.get());
  }
}
