package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerificationCompleteViewModel;

import dagger.MembersInjector;

/**
 * Dagger member injector. It only assigns the view model field of the verification complete
 * fragment.
 */
public final class OOBEMultiOwnerVerificationCompleteFragment_MembersInjector implements MembersInjector<OOBEMultiOwnerVerificationCompleteFragment> {
  public static void injectViewModel(OOBEMultiOwnerVerificationCompleteFragment instance,
      OOBEMultiOwnerVerificationCompleteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
