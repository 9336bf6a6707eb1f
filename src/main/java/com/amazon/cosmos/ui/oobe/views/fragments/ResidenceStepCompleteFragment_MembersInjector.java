package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

/**
 * Assigns the package-private viewModel field directly, so that field must stay non-private.
 */
public final class ResidenceStepCompleteFragment_MembersInjector implements MembersInjector<ResidenceStepCompleteFragment> {
  public static void injectViewModel(ResidenceStepCompleteFragment instance,
      ResidenceStepCompleteFragment.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
