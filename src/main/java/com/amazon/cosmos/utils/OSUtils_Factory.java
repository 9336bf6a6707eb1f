/*
 * Supplies OSUtils objects through the Dagger Factory interface; get asks both providers for a
 * ServiceConfigurations and a MetricsService and passes them to the constructor through
 * newInstance.
 */
package com.amazon.cosmos.utils;

import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.metrics.MetricsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OSUtils_Factory implements Factory<OSUtils> {
  private final Provider<ServiceConfigurations> serviceConfigurationsProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  public OSUtils_Factory(Provider<ServiceConfigurations> serviceConfigurationsProvider,
      Provider<MetricsService> metricsServiceProvider) {
    this.serviceConfigurationsProvider = serviceConfigurationsProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

  @Override
  public OSUtils get() {
    // The providers are read on every get call rather than in the constructor, so each call builds
    // a new OSUtils and nothing is cached here.
    return newInstance(serviceConfigurationsProvider.get(), metricsServiceProvider.get());
  }

  public static OSUtils_Factory create(
      Provider<ServiceConfigurations> serviceConfigurationsProvider,
      Provider<MetricsService> metricsServiceProvider) {
    return new OSUtils_Factory(serviceConfigurationsProvider, metricsServiceProvider);
  }

  public static OSUtils newInstance(ServiceConfigurations serviceConfigurations,
      MetricsService metricsService) {
    return new OSUtils(serviceConfigurations, metricsService);
  }
}
