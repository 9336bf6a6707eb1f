/*
 * Sets the metricsService and viewModelFactory fields of an existing PrimeUpsellDialog from two
 * providers. injectMembers() resolves the metrics provider first, then the view-model factory
 * provider. Each result goes to its static inject method, which assigns the field directly.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeUpsellDialog_MembersInjector implements MembersInjector<PrimeUpsellDialog> {
  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PrimeUpsellDialog_MembersInjector(Provider<MetricsService> metricsServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.metricsServiceProvider = metricsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PrimeUpsellDialog instance) {
    // If the metrics provider throws, viewModelFactory is never assigned, because injection stops
    // at the first failure.
    injectMetricsService(instance, metricsServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMetricsService(PrimeUpsellDialog instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  public static void injectViewModelFactory(PrimeUpsellDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
