package com.amazon.cosmos.features.box.oobe.steps.switchDelivery;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

/**
 * Each method overwrites one field on the given fragment. Nothing checks for null or for a value
 * already set.
 */
public final class BoxSwitchDeliveryFragment_MembersInjector implements MembersInjector<BoxSwitchDeliveryFragment> {
  public static void injectViewModel(BoxSwitchDeliveryFragment instance,
      BoxSwitchDeliveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMetricsService(BoxSwitchDeliveryFragment instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
