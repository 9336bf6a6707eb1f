package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel;

import dagger.MembersInjector;

/**
 * Dagger member injector. It only assigns the view model field of the verify access fragment.
 */
public final class OOBEMultiOwnerVerifyAccessFragment_MembersInjector implements MembersInjector<OOBEMultiOwnerVerifyAccessFragment> {
  public static void injectViewModel(OOBEMultiOwnerVerifyAccessFragment instance,
      OOBEMultiOwnerVerifyAccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
