/*
 * Dagger members injector for WifiNetworkFragment. injectMembers fetches one EventBus and one
 * ViewModel from its providers and assigns them to the fragment's fields, in that order. The
 * fragment's onCreate calls buildItems right after its own inject call, so viewModel has to be set
 * by then.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WifiNetworkFragment_MembersInjector implements MembersInjector<WifiNetworkFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<WifiNetworkFragment.ViewModel> viewModelProvider;

  public WifiNetworkFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<WifiNetworkFragment.ViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(WifiNetworkFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(WifiNetworkFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(WifiNetworkFragment instance, WifiNetworkFragment.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
