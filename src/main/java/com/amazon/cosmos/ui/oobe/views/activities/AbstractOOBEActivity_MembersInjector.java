/*
 * Dagger members injector that fills the four injected fields of an AbstractOOBEActivity from its
 * providers. injectMembers asks each provider for one value and assigns it through a static
 * helper, and the helpers can also be called on their own. The providers are only stored at
 * construction and are read on each injectMembers call, so whether instances are shared depends on
 * how each provider is scoped.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractOOBEActivity_MembersInjector<T> implements MembersInjector<AbstractOOBEActivity<T>> {
  private final Provider<OOBEMetrics> oobeMetricsProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<AppUsageMetrics> appUsageMetricsProvider;

  private final Provider<EventBus> eventBusProvider;

  public AbstractOOBEActivity_MembersInjector(Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<MetricsService> metricsServiceProvider,
      Provider<AppUsageMetrics> appUsageMetricsProvider, Provider<EventBus> eventBusProvider) {
    this.oobeMetricsProvider = oobeMetricsProvider;
    this.metricsServiceProvider = metricsServiceProvider;
    this.appUsageMetricsProvider = appUsageMetricsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(AbstractOOBEActivity<T> instance) {
    // Each provider's get() is called once per injection; the four assignments are independent, so
    // their order does not matter.
    injectOobeMetrics(instance, oobeMetricsProvider.get());
    injectMetricsService(instance, metricsServiceProvider.get());
    injectAppUsageMetrics(instance, appUsageMetricsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static <T> void injectOobeMetrics(AbstractOOBEActivity<T> instance, OOBEMetrics oobeMetrics) {
    // Direct field assignment compiles because this class is in the same package as
    // AbstractOOBEActivity, whose injected fields are protected.
    instance.oobeMetrics = oobeMetrics;
  }

  public static <T> void injectMetricsService(AbstractOOBEActivity<T> instance,
      MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  public static <T> void injectAppUsageMetrics(AbstractOOBEActivity<T> instance,
      AppUsageMetrics appUsageMetrics) {
    instance.appUsageMetrics = appUsageMetrics;
  }

  public static <T> void injectEventBus(AbstractOOBEActivity<T> instance, EventBus eventBus) {
    // The event bus lands in the field named eventBus3, which the activity's handlers and event
    // posts use.
    instance.eventBus3 = eventBus;
  }
}
