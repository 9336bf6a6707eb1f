package com.amazon.cosmos.features.box.oobe.steps.vendorselect;

import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import dagger.MembersInjector;

/**
 * Sets three separate fields. The view model goes to vendorSelectionViewModel, and OOBEMetrics is
 * injected alongside MetricsService, not instead of it.
 */
public final class BoxVendorSelectionFragment_MembersInjector implements MembersInjector<BoxVendorSelectionFragment> {
  public static void injectViewModel(BoxVendorSelectionFragment instance,
      BoxVendorSelectionViewModel vendorSelectionViewModel) {
    instance.vendorSelectionViewModel = vendorSelectionViewModel;
  }

  public static void injectOobeMetrics(BoxVendorSelectionFragment instance,
      OOBEMetrics oobeMetrics) {
    instance.oobeMetrics = oobeMetrics;
  }

  public static void injectMetricsService(BoxVendorSelectionFragment instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
