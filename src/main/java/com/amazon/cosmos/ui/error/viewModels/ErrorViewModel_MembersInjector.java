/*
 * Dagger members injector for ErrorViewModel: injectMembers fetches an EventBus, then a
 * MetricsHelper, from their providers. It assigns them through the static helpers to the fields
 * that ErrorViewModel's click handlers use.
 */
package com.amazon.cosmos.ui.error.viewModels;

import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ErrorViewModel_MembersInjector implements MembersInjector<ErrorViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<MetricsHelper> metricsHelperProvider;

  public ErrorViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<MetricsHelper> metricsHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public void injectMembers(ErrorViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  public static void injectEventBus(ErrorViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMetricsHelper(ErrorViewModel instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
