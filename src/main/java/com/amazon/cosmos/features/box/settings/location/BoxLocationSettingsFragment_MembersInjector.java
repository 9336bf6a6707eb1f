/*
 * Dagger members injector that sets the view model field of a BoxLocationSettingsFragment from its
 * one provider, asking that provider for a value once per injectMembers call.
 */
package com.amazon.cosmos.features.box.settings.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxLocationSettingsFragment_MembersInjector implements MembersInjector<BoxLocationSettingsFragment> {
  private final Provider<BoxLocationSettingsViewModel> viewModelProvider;

  public BoxLocationSettingsFragment_MembersInjector(Provider<BoxLocationSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BoxLocationSettingsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BoxLocationSettingsFragment instance,
      BoxLocationSettingsViewModel viewModel) {
    // A direct write, which requires viewModel on the fragment to be non-private and non-final.
    instance.viewModel = viewModel;
  }
}
