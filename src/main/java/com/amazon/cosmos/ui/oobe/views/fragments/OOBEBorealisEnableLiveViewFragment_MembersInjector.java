/*
 * Sets the single viewModel field of OOBEBorealisEnableLiveViewFragment, taking a value of its
 * nested ViewModel type from one Dagger provider on each injectMembers call.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBEBorealisEnableLiveViewFragment_MembersInjector implements MembersInjector<OOBEBorealisEnableLiveViewFragment> {
  private final Provider<OOBEBorealisEnableLiveViewFragment.ViewModel> viewModelProvider;

  public OOBEBorealisEnableLiveViewFragment_MembersInjector(Provider<OOBEBorealisEnableLiveViewFragment.ViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEBorealisEnableLiveViewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package.
   */
  public static void injectViewModel(OOBEBorealisEnableLiveViewFragment instance,
      OOBEBorealisEnableLiveViewFragment.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
