/*
 * Dagger members injector that fills a SelectBoxFragment's metrics service and view model fields.
 * injectMembers asks each of its two providers for a value once per call and passes that value to
 * the matching static setter.
 */
package com.amazon.cosmos.features.box.oobe.steps.selectbox;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBoxFragment_MembersInjector implements MembersInjector<SelectBoxFragment> {
  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<SelectBoxViewModel> viewModelProvider;

  public SelectBoxFragment_MembersInjector(Provider<MetricsService> metricsServiceProvider,
      Provider<SelectBoxViewModel> viewModelProvider) {
    this.metricsServiceProvider = metricsServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SelectBoxFragment instance) {
    // The metrics service is set before the view model. If the second provider throws, the first
    // field has already been written.
    injectMetricsService(instance, metricsServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectMetricsService(SelectBoxFragment instance,
      MetricsService metricsService) {
    // This writes the field directly, so the fragment's metricsService must stay non-private and
    // non-final for this package to assign it.
    instance.metricsService = metricsService;
  }

  public static void injectViewModel(SelectBoxFragment instance, SelectBoxViewModel viewModel) {
    instance.selectBoxViewModel = viewModel;
  }
}
