/*
 * Dagger members injector that sets a BoxSwitchDeliveryFragment's view model and metrics service
 * fields. injectMembers takes one value from each of its two providers per call and hands it to
 * the static setter for that field.
 */
package com.amazon.cosmos.features.box.oobe.steps.switchDelivery;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxSwitchDeliveryFragment_MembersInjector implements MembersInjector<BoxSwitchDeliveryFragment> {
  private final Provider<BoxSwitchDeliveryViewModel> viewModelProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  public BoxSwitchDeliveryFragment_MembersInjector(Provider<BoxSwitchDeliveryViewModel> viewModelProvider,
      Provider<MetricsService> metricsServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

  @Override
  public void injectMembers(BoxSwitchDeliveryFragment instance) {
    // The view model is injected first. A failure in the metrics provider's get therefore leaves
    // the view model field already assigned.
    injectViewModel(instance, viewModelProvider.get());
    injectMetricsService(instance, metricsServiceProvider.get());
  }

  public static void injectViewModel(BoxSwitchDeliveryFragment instance,
      BoxSwitchDeliveryViewModel viewModel) {
    // This is a plain field write, so boxSwitchDeliveryViewModel must be visible to this package
    // and must not be final.
    instance.boxSwitchDeliveryViewModel = viewModel;
  }

  public static void injectMetricsService(BoxSwitchDeliveryFragment instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
