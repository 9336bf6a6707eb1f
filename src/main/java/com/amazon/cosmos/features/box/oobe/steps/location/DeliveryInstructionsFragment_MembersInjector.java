/*
 * Sets the metrics service and view model of a DeliveryInstructionsFragment. Two providers are
 * stored when the injector is built. injectMembers reads the metrics provider before the view
 * model provider and hands each value to a static setter. This order is the reverse of the sibling
 * location fragments.
 */
package com.amazon.cosmos.features.box.oobe.steps.location;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryInstructionsFragment_MembersInjector implements MembersInjector<DeliveryInstructionsFragment> {

  public static void injectMetricsService(DeliveryInstructionsFragment instance,
                                          MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  /**
   * The instructions view model is stored in the fragment's field named viewModel, not in a field
   * named after its type.
   */
  public static void injectDeliveryInstructionsViewModel(DeliveryInstructionsFragment instance,
                                                         DeliveryInstructionsViewModel deliveryInstructionsViewModel) {
    instance.viewModel = deliveryInstructionsViewModel;
  }

  /**
   * Calls one get() per provider on each invocation. If the metrics provider throws, the view
   * model field is left unchanged.
   */
  @Override
  public void injectMembers(DeliveryInstructionsFragment instance) {
    injectMetricsService(instance, this.metricsServiceProvider.get());
    injectDeliveryInstructionsViewModel(instance, this.deliveryInstructionsViewModelProvider.get());
  }


  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<DeliveryInstructionsViewModel> deliveryInstructionsViewModelProvider;

  /**
   * Metrics provider first, then view model provider, matching the field order.
   */
  public DeliveryInstructionsFragment_MembersInjector(Provider<MetricsService> metricsServiceProvider, Provider<DeliveryInstructionsViewModel> deliveryInstructionsViewModelProvider) { 
    this.metricsServiceProvider = metricsServiceProvider;
    this.deliveryInstructionsViewModelProvider = deliveryInstructionsViewModelProvider;
  }

}
