/*
 * Sets the event bus adapter and OOBE metrics fields on a BoxSetupActivity. The constructor stores
 * one provider for each. injectMembers reads both providers and assigns the values through the
 * static setters, which can also be called directly with objects built elsewhere.
 */
package com.amazon.cosmos.features.box.oobe;

import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxSetupActivity_MembersInjector implements MembersInjector<BoxSetupActivity> {

  /**
   * EventBusAdapter resolves from this class's own package. It is stored without a check.
   */
  public static void injectEventBusAdapter(BoxSetupActivity instance,
                                           EventBusAdapter eventBusAdapter) {
    instance.eventBusAdapter = eventBusAdapter;
  }

  public static void injectOobeMetrics(BoxSetupActivity instance,
                                       OOBEMetrics oobeMetrics) {
    instance.oobeMetrics = oobeMetrics;
  }

  /**
   * The adapter is fetched before the metrics object. Each call reads both providers again.
   */
  @Override
  public void injectMembers(BoxSetupActivity instance) {
    injectEventBusAdapter(instance, this.eventBusAdapterProvider.get());
    injectOobeMetrics(instance, this.oobeMetricsProvider.get());
  }


  private final Provider<EventBusAdapter> eventBusAdapterProvider;

  private final Provider<OOBEMetrics> oobeMetricsProvider;

  public BoxSetupActivity_MembersInjector(Provider<EventBusAdapter> eventBusAdapterProvider, Provider<OOBEMetrics> oobeMetricsProvider) { 
    this.eventBusAdapterProvider = eventBusAdapterProvider;
    this.oobeMetricsProvider = oobeMetricsProvider;
  }

}
