/*
 * Dagger members injector for BoxVendorLinkingFragment that assigns its vendor-linking view model
 * and metrics service. injectMembers fetches one instance from each stored provider and routes it
 * through the public static setters, which can also be called alone to set a single field.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxVendorLinkingFragment_MembersInjector implements MembersInjector<BoxVendorLinkingFragment> {
  private final Provider<BoxVendorLinkingViewModel> vendorLinkingViewModelProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  public BoxVendorLinkingFragment_MembersInjector(Provider<BoxVendorLinkingViewModel> vendorLinkingViewModelProvider,
      Provider<MetricsService> metricsServiceProvider) {
    this.vendorLinkingViewModelProvider = vendorLinkingViewModelProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

  @Override
  public void injectMembers(BoxVendorLinkingFragment instance) {
    // The view model is assigned before the metrics service. If the metrics provider throws, the
    // view model is already in place.
    injectViewModel(instance, vendorLinkingViewModelProvider.get());
    injectMetricsService(instance, metricsServiceProvider.get());
  }

  public static void injectViewModel(BoxVendorLinkingFragment instance,
      BoxVendorLinkingViewModel vendorLinkingViewModel) {
    // This assigns the fragment field directly, which requires vendorLinkingViewModel to be
    // non-private and non-final.
    instance.vendorLinkingViewModel = vendorLinkingViewModel;
  }

  public static void injectMetricsService(BoxVendorLinkingFragment instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }
}
