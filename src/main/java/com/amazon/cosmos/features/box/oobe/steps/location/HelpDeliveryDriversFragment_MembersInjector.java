/*
 * Gives a HelpDeliveryDriversFragment its view model and metrics service. The constructor keeps a
 * provider for each. injectMembers fetches the view model first, then the metrics service, and
 * assigns them through public static setters that other code can also call.
 */
package com.amazon.cosmos.features.box.oobe.steps.location;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDeliveryDriversFragment_MembersInjector implements MembersInjector<HelpDeliveryDriversFragment> {

  /**
   * Writes into the fragment field helpDriversViewModel, whose name is shorter than the type's,
   * with no null check.
   */
  public static void injectHelpDeliveryDriversViewModel(HelpDeliveryDriversFragment instance,
                                                        HelpDeliveryDriversViewModel helpDeliveryDriversViewModel) {
    instance.helpDriversViewModel = helpDeliveryDriversViewModel;
  }

  public static void injectMetricsService(HelpDeliveryDriversFragment instance,
                                          MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  /**
   * Each call asks both providers again. An exception from the view model provider means the
   * metrics service is not injected.
   */
  @Override
  public void injectMembers(HelpDeliveryDriversFragment instance) {
    injectHelpDeliveryDriversViewModel(instance, this.helpDeliveryDriversViewModelProvider.get());
    injectMetricsService(instance, this.metricsServiceProvider.get());
  }


  private final Provider<HelpDeliveryDriversViewModel> helpDeliveryDriversViewModelProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  /**
   * The view model provider comes first, in the same order as the fields and the injection.
   */
  public HelpDeliveryDriversFragment_MembersInjector(Provider<HelpDeliveryDriversViewModel> helpDeliveryDriversViewModelProvider, Provider<MetricsService> metricsServiceProvider) { 
    this.helpDeliveryDriversViewModelProvider = helpDeliveryDriversViewModelProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

}
