/*
 * Dagger members injector with a single dependency: injectMembers takes one view model from its
 * provider and writes it into the BoxCustomLocationSettingsFragment.
 */
package com.amazon.cosmos.features.box.settings.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxCustomLocationSettingsFragment_MembersInjector implements MembersInjector<BoxCustomLocationSettingsFragment> {
  private final Provider<BoxCustomLocationSettingsViewModel> viewModelProvider;

  public BoxCustomLocationSettingsFragment_MembersInjector(Provider<BoxCustomLocationSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BoxCustomLocationSettingsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BoxCustomLocationSettingsFragment instance,
      BoxCustomLocationSettingsViewModel viewModel) {
    // This assigns the field directly, so the fragment's viewModel must be visible to this package
    // and not final.
    instance.viewModel = viewModel;
  }
}
