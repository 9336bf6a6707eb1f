/*
 * Sets the metrics service and view model factory on a BoxPrimeRequiredFragment. The constructor
 * stores a provider for each. injectMembers gets the metrics service first, then the factory, and
 * assigns both through static setters that can also be called directly.
 */
package com.amazon.cosmos.features.box.oobe.steps.primeRequired;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxPrimeRequiredFragment_MembersInjector implements MembersInjector<BoxPrimeRequiredFragment> {

  public static void injectMetricsService(BoxPrimeRequiredFragment instance,
                                          MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  /**
   * This injects a factory rather than a view model, so the fragment must create its view model
   * from it after injection.
   */
  public static void injectViewModelFactory(BoxPrimeRequiredFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * One get() per provider per call. If the metrics provider throws, the factory is never
   * assigned.
   */
  @Override
  public void injectMembers(BoxPrimeRequiredFragment instance) {
    injectMetricsService(instance, this.metricsServiceProvider.get());
    injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
  }


  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BoxPrimeRequiredFragment_MembersInjector(Provider<MetricsService> metricsServiceProvider, Provider<ViewModelFactory> viewModelFactoryProvider) { 
    this.metricsServiceProvider = metricsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

}
