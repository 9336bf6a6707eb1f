package com.amazon.cosmos.features.box.oobe.steps.selectbox;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

/**
 * Writes straight into the fragment's fields, so those fields must stay visible to this package.
 */
public final class SelectBoxFragment_MembersInjector implements MembersInjector<SelectBoxFragment> {
  public static void injectMetricsService(SelectBoxFragment instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  public static void injectViewModel(SelectBoxFragment instance, SelectBoxViewModel viewModel) {
    instance.selectBoxViewModel = viewModel;
  }
}
