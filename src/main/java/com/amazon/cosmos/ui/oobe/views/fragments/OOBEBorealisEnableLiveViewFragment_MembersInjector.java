package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

/**
 * Sets the fragment's viewModel field, which is typed as the fragment's nested ViewModel class.
 */
public final class OOBEBorealisEnableLiveViewFragment_MembersInjector implements MembersInjector<OOBEBorealisEnableLiveViewFragment> {
  public static void injectViewModel(OOBEBorealisEnableLiveViewFragment instance,
      OOBEBorealisEnableLiveViewFragment.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
