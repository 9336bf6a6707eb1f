/*
 * Gives a SaveBoxAndCompleteFragment its view model and metrics service. Both providers are stored
 * at construction. Each injectMembers call reads them, view model first, and writes the results
 * through two static setters, which also work for direct injection.
 */
package com.amazon.cosmos.features.box.oobe.steps.complete;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveBoxAndCompleteFragment_MembersInjector implements MembersInjector<SaveBoxAndCompleteFragment> {

  /**
   * The parameter is named viewModel, but it is written into the fragment's saveBoxAndCompleteVM
   * field.
   */
  public static void injectViewModel(SaveBoxAndCompleteFragment instance,
                                     SaveBoxAndCompleteVM viewModel) {
    instance.saveBoxAndCompleteVM = viewModel;
  }

  public static void injectMetricsService(SaveBoxAndCompleteFragment instance,
                                          MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  /**
   * Reads exactly one value from each provider per call. If the view model provider throws, the
   * metrics service is not injected.
   */
  @Override
  public void injectMembers(SaveBoxAndCompleteFragment instance) {
    injectViewModel(instance, this.viewModelProvider.get());
    injectMetricsService(instance, this.metricsServiceProvider.get());
  }



  private final Provider<SaveBoxAndCompleteVM> viewModelProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  public SaveBoxAndCompleteFragment_MembersInjector(Provider<SaveBoxAndCompleteVM> viewModelProvider, Provider<MetricsService> metricsServiceProvider) { 
    this.viewModelProvider = viewModelProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

}
