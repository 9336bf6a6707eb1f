/*
 * Dagger MembersInjector with a single provider, for the view model of
 * BoxInformationDetailsFragment.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.ui.settings.viewModels.BoxInformationDetailSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxInformationDetailsFragment_MembersInjector implements MembersInjector<BoxInformationDetailsFragment> {
  private final Provider<BoxInformationDetailSettingsViewModel> viewModelProvider;

  public BoxInformationDetailsFragment_MembersInjector(Provider<BoxInformationDetailSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BoxInformationDetailsFragment instance) {
    // A fresh get() is made on each injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The parameter is named viewModel, but it writes the fragment's boxInformationDetailViewModel
   * field.
   */
  public static void injectViewModel(BoxInformationDetailsFragment instance,
      BoxInformationDetailSettingsViewModel viewModel) {
    instance.boxInformationDetailViewModel = viewModel;
  }
}
