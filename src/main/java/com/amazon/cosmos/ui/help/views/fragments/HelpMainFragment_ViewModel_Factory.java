/*
 * Creates HelpMainFragment.ViewModel instances for injection. On each get call it takes the
 * eligibility repository, scheduler provider and fragment lifecycle provider from three Providers
 * and builds a new ViewModel. Being in the same package lets it call the ViewModel's
 * package-private constructor.
 */
package com.amazon.cosmos.ui.help.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpMainFragment_ViewModel_Factory implements Factory<HelpMainFragment.ViewModel> {
  @Override
  public HelpMainFragment.ViewModel get() {
    return newViewModel(eligibilityStateRepositoryProvider.get(), schedulerProvider.get(), lifecycleProvider.get());
  }

  public static Factory<HelpMainFragment.ViewModel> create(
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LifecycleProvider<FragmentEvent>> lifecycleProvider) {
    return new HelpMainFragment_ViewModel_Factory(eligibilityStateRepositoryProvider, schedulerProvider, lifecycleProvider);
  }

  /**
   * Static, so a caller holding ready values can build a ViewModel without any provider; the
   * arguments are passed through in the constructor's order.
   */
  public static HelpMainFragment.ViewModel newViewModel(
      EligibilityStateRepository eligibilityStateRepository, SchedulerProvider schedulerProvider,
      LifecycleProvider<FragmentEvent> lifecycleProvider) {
    return new HelpMainFragment.ViewModel(eligibilityStateRepository, schedulerProvider, lifecycleProvider);
  }

  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LifecycleProvider<FragmentEvent>> lifecycleProvider;

  /**
   * Reachable only through create; the asserts reject null providers only when assertions are
   * enabled.
   */
  private HelpMainFragment_ViewModel_Factory(
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LifecycleProvider<FragmentEvent>> lifecycleProvider) {
    assert eligibilityStateRepositoryProvider != null;
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }
}
