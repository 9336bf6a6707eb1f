package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger MembersInjector for WifiNetworkFragment. It assigns eventBus and viewModel straight into
 * package-private fields.
 */
public final class WifiNetworkFragment_MembersInjector implements MembersInjector<WifiNetworkFragment> {
  public static void injectEventBus(WifiNetworkFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(WifiNetworkFragment instance, WifiNetworkFragment.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
