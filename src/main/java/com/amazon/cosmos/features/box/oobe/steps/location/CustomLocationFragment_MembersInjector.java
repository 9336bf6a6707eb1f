/*
 * Fills the custom location view model and metrics service fields of a CustomLocationFragment. The
 * constructor holds one provider per field. On each injectMembers call, the view model is fetched
 * and assigned before the metrics service. The static setters are public so the fields can also be
 * set directly.
 */
package com.amazon.cosmos.features.box.oobe.steps.location;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomLocationFragment_MembersInjector implements MembersInjector<CustomLocationFragment> {

  /**
   * Assigns the argument as given. The fragment's customLocationViewModel field must be visible
   * from this package.
   */
  public static void injectCustomLocationViewModel(CustomLocationFragment instance,
                                                   CustomLocationViewModel customLocationViewModel) {
    instance.customLocationViewModel = customLocationViewModel;
  }

  public static void injectMetricsService(CustomLocationFragment instance,
                                          MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  /**
   * If the first provider throws, the metrics service stays unset because the second get() never
   * runs.
   */
  @Override
  public void injectMembers(CustomLocationFragment instance) {
    injectCustomLocationViewModel(instance, this.customLocationViewModelProvider.get());
    injectMetricsService(instance, this.metricsServiceProvider.get());
  }


  private final Provider<CustomLocationViewModel> customLocationViewModelProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  /**
   * Takes the view model provider first, matching the order of the fields and of injection.
   */
  public CustomLocationFragment_MembersInjector(Provider<CustomLocationViewModel> customLocationViewModelProvider, Provider<MetricsService> metricsServiceProvider) { 
    this.customLocationViewModelProvider = customLocationViewModelProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

}
