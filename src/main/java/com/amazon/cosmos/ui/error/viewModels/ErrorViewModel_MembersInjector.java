package com.amazon.cosmos.ui.error.viewModels;

import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class ErrorViewModel_MembersInjector implements MembersInjector<ErrorViewModel> {
  public static void injectEventBus(ErrorViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMetricsHelper(ErrorViewModel instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
