package com.amazon.cosmos.features.oobe.common.views.fragments;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

/**
 * Writes both fields directly, so they must remain non-private. A repeated call replaces the
 * earlier value unchecked.
 */
public final class PrimeUpsellDialog_MembersInjector implements MembersInjector<PrimeUpsellDialog> {
  public static void injectMetricsService(PrimeUpsellDialog instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  public static void injectViewModelFactory(PrimeUpsellDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
