/*
 * Sets the location view model and metrics service on a BoxLocationFragment. The constructor keeps
 * both providers. injectMembers gets one value from each, view model first, and passes it to the
 * matching static setter.
 */
package com.amazon.cosmos.features.box.oobe.steps.location;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxLocationFragment_MembersInjector implements MembersInjector<BoxLocationFragment> {

  /**
   * Writes into the fragment's boxLocationViewModel field with no null check.
   */
  public static void injectViewModel(BoxLocationFragment instance, BoxLocationViewModel viewModel) {
    instance.boxLocationViewModel = viewModel;
  }

  public static void injectMetricsService(BoxLocationFragment instance,
                                          MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  /**
   * Each injection calls get() on both providers again, so a new view model is assigned unless the
   * provider shares one.
   */
  @Override
  public void injectMembers(BoxLocationFragment instance) {
    injectViewModel(instance, this.viewModelProvider.get());
    injectMetricsService(instance, this.metricsServiceProvider.get());
  }


  private final Provider<BoxLocationViewModel> viewModelProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  public BoxLocationFragment_MembersInjector(Provider<BoxLocationViewModel> viewModelProvider, Provider<MetricsService> metricsServiceProvider) { 
    this.viewModelProvider = viewModelProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

}
