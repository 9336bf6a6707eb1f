/*
 * Builds HelpCategoryFragment.ViewModel instances for dependency injection. get and buildViewModel
 * ask each of the four providers once per call, for the eligibility repository, scheduler
 * provider, fragment lifecycle provider and event bus. They pass the values to the package-private
 * constructor in that order. newViewModel does the same with values the caller already holds.
 * Being in the same package is what lets this class call that constructor.
 */
package com.amazon.cosmos.ui.help.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HelpCategoryFragment_ViewModel_Factory
    implements Factory {
  private Provider<EligibilityStateRepository> eligibilityRepositoryProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<LifecycleProvider<FragmentEvent>> lifecycleProvider;

  private Provider<EventBus> eventBusProvider;

  public HelpCategoryFragment_ViewModel_Factory(
      Provider<EligibilityStateRepository> eligibilityRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LifecycleProvider<FragmentEvent>> lifecycleProvider,
      Provider<EventBus> eventBusProvider) {
    this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    return buildViewModel();
  }

  public HelpCategoryFragment.ViewModel buildViewModel() {
    return new HelpCategoryFragment.ViewModel(
        eligibilityRepositoryProvider.get(),
        schedulerProvider.get(),
        lifecycleProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static path for callers that already hold all four dependencies; it consults no providers.
   */
  public static HelpCategoryFragment.ViewModel newViewModel(
      EligibilityStateRepository eligibilityRepository,
      SchedulerProvider schedulerProvider,
      LifecycleProvider<FragmentEvent> lifecycleProvider,
      EventBus eventBus) {
    return new HelpCategoryFragment.ViewModel(
        eligibilityRepository, schedulerProvider, lifecycleProvider, eventBus);
  }
}
