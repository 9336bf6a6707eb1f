/*
 * Dagger members injector that sets three fields on BoxVendorSelectionFragment: its view model, an
 * OOBEMetrics instance and the metrics service. injectMembers calls get once on each stored
 * provider, in constructor order, and passes the result to the matching static setter. Each setter
 * is public and static, so a single field can also be set on its own.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorselect;

import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxVendorSelectionFragment_MembersInjector implements MembersInjector<BoxVendorSelectionFragment> {
  private final Provider<BoxVendorSelectionViewModel> vendorSelectionViewModelProvider;

  private final Provider<OOBEMetrics> oobeMetricsProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  public BoxVendorSelectionFragment_MembersInjector(Provider<BoxVendorSelectionViewModel> vendorSelectionViewModelProvider,
      Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<MetricsService> metricsServiceProvider) {
    this.vendorSelectionViewModelProvider = vendorSelectionViewModelProvider;
    this.oobeMetricsProvider = oobeMetricsProvider;
    this.metricsServiceProvider = metricsServiceProvider;
  }

  @Override
  public void injectMembers(BoxVendorSelectionFragment instance) {
    // The order is view model, then OOBE metrics, then metrics service. If one provider throws,
    // every field before it has already been assigned and the rest are left untouched.
    injectViewModel(instance, vendorSelectionViewModelProvider.get());
    injectOobeMetrics(instance, oobeMetricsProvider.get());
    injectMetricsService(instance, metricsServiceProvider.get());
  }

  public static void injectViewModel(BoxVendorSelectionFragment instance,
      BoxVendorSelectionViewModel vendorSelectionViewModel) {
    // This is a plain field write, so vendorSelectionViewModel, oobeMetrics and metricsService
    // must be non-private and non-final on the fragment.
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
