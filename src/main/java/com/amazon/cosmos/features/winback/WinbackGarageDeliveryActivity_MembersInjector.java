package com.amazon.cosmos.features.winback;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;

/**
 * Assigns dependencies straight into the activity's fields, so viewModelFactory and metricsHelper
 * must stay non-private and non-final.
 */
public final class WinbackGarageDeliveryActivity_MembersInjector implements MembersInjector<WinbackGarageDeliveryActivity> {
  public static void injectViewModelFactory(WinbackGarageDeliveryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMetricsHelper(WinbackGarageDeliveryActivity instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
