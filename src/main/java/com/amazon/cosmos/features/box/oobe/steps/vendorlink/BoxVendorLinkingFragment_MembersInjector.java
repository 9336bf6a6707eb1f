package com.amazon.cosmos.features.box.oobe.steps.vendorlink;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

/**
 * The view model goes into vendorLinkingViewModel, not viewModel. Renaming that fragment field
 * breaks this assignment.
 */
public final class BoxVendorLinkingFragment_MembersInjector implements MembersInjector<BoxVendorLinkingFragment> {
  public static void injectViewModel(BoxVendorLinkingFragment instance,
      BoxVendorLinkingViewModel vendorLinkingViewModel) {
    instance.vendorLinkingViewModel = vendorLinkingViewModel;
  }

  public static void injectMetricsService(BoxVendorLinkingFragment instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
