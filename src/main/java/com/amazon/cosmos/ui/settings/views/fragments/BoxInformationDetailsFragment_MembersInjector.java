package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.ui.settings.viewModels.BoxInformationDetailSettingsViewModel;

import dagger.MembersInjector;

/**
 * Stores the given view model straight into the fragment's field without checking it.
 */
public final class BoxInformationDetailsFragment_MembersInjector implements MembersInjector<BoxInformationDetailsFragment> {
  public static void injectViewModel(BoxInformationDetailsFragment instance,
      BoxInformationDetailSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
