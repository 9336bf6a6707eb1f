package com.amazon.cosmos.features.box.oobe.steps.vendorlink;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

/**
 * Each call replaces the field outright, so calling a method twice leaves the later instance in
 * place.
 */
public final class VendorUnlinkDialogFragment_MembersInjector implements MembersInjector<VendorUnlinkDialogFragment> {
  public static void injectViewModel(VendorUnlinkDialogFragment instance,
      VendorUnlinkViewModel vendorUnlinkViewModel) {
    instance.vendorUnlinkViewModel = vendorUnlinkViewModel;
  }

  public static void injectMetricsService(VendorUnlinkDialogFragment instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
