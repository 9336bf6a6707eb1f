/*
 * Fills HelpMainFragment's eventBus and viewModel fields from two Providers, asking both again on
 * every injectMembers call. The fragment's onCreate triggers this through its lifecycle component,
 * before onCreateView uses the ViewModel.
 */
package com.amazon.cosmos.ui.help.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HelpMainFragment_MembersInjector implements MembersInjector<HelpMainFragment> {
  @Override
  public void injectMembers(HelpMainFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<HelpMainFragment> create(Provider<EventBus> eventBusProvider,
      Provider<HelpMainFragment.ViewModel> viewModelProvider) {
    return new HelpMainFragment_MembersInjector(eventBusProvider, viewModelProvider);
  }

  public static void injectEventBus(HelpMainFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(HelpMainFragment instance, HelpMainFragment.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<EventBus> eventBusProvider;

  private final Provider<HelpMainFragment.ViewModel> viewModelProvider;

  /**
   * The asserts catch null providers only when assertions are enabled at run time.
   */
  private HelpMainFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<HelpMainFragment.ViewModel> viewModelProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }
}
