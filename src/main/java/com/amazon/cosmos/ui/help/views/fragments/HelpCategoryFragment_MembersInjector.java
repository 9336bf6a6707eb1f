/*
 * Fills the three injected fields of a HelpCategoryFragment: the metrics service, the event bus
 * and the view model. injectFragment pulls one value from each provider and writes them through
 * static setters. The metrics field is handed off to AbstractMetricsFragment_MembersInjector.
 */
package com.amazon.cosmos.ui.help.views.fragments;

import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HelpCategoryFragment_MembersInjector {
  private Provider<MetricsService> metricsServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<HelpCategoryFragment.ViewModel> viewModelProvider;

  public HelpCategoryFragment_MembersInjector(Provider<MetricsService> metricsServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<HelpCategoryFragment.ViewModel> viewModelProvider) {
    this.metricsServiceProvider = metricsServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public void injectMembers(Object instance) {
    injectFragment((HelpCategoryFragment) instance);
  }

  public void injectFragment(HelpCategoryFragment instance) {
    // This class has no setter of its own for the metrics field, so
    // AbstractMetricsFragment_MembersInjector's static setter writes it.
    AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // The provider is asked again on each call, so the fragment keeps whichever ViewModel instance
    // the provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(HelpCategoryFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(HelpCategoryFragment instance, HelpCategoryFragment.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
