/*
 * Dagger members injector for VendorUnlinkDialogFragment that sets its unlink view model and
 * metrics service. injectMembers calls get once on each of the two providers and forwards each
 * result to a static setter, which can also be used on its own.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorUnlinkDialogFragment_MembersInjector implements MembersInjector<VendorUnlinkDialogFragment> {
  private final Provider<VendorUnlinkViewModel> vendorUnlinkViewModelProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  public VendorUnlinkDialogFragment_MembersInjector(Provider<VendorUnlinkViewModel> vendorUnlinkViewModelProvider,
      Provider<MetricsService> metricsServiceProvider) {
    this.vendorUnlinkViewModelProvider = vendorUnlinkViewModelProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

  @Override
  public void injectMembers(VendorUnlinkDialogFragment instance) {
    // The view model comes first and the metrics service second. A throwing metrics provider
    // therefore leaves the view model field already written.
    injectViewModel(instance, vendorUnlinkViewModelProvider.get());
    injectMetricsService(instance, metricsServiceProvider.get());
  }

  public static void injectViewModel(VendorUnlinkDialogFragment instance,
      VendorUnlinkViewModel vendorUnlinkViewModel) {
    // This writes vendorUnlinkViewModel directly, so that field must stay visible to this package
    // and must not be final.
    instance.vendorUnlinkViewModel = vendorUnlinkViewModel;
  }

  public static void injectMetricsService(VendorUnlinkDialogFragment instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
