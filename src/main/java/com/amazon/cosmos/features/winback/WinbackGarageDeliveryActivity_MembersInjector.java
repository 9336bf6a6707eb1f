/*
 * Sets the viewModelFactory and metricsHelper fields of a WinbackGarageDeliveryActivity from two
 * providers, each through a static method that assigns the field directly.
 */
package com.amazon.cosmos.features.winback;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinbackGarageDeliveryActivity_MembersInjector implements MembersInjector<WinbackGarageDeliveryActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  public WinbackGarageDeliveryActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MetricsHelper> metricsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public void injectMembers(WinbackGarageDeliveryActivity instance) {
    // The view model factory is assigned before the metrics helper; each call to injectMembers
    // asks both providers again and overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  /**
   * The activity's field must be accessible from this package, since it is written directly
   * without a setter.
   */
  public static void injectViewModelFactory(WinbackGarageDeliveryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMetricsHelper(WinbackGarageDeliveryActivity instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
