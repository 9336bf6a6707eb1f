package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.data.MultiOwnerSetupRepository;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel;

import dagger.MembersInjector;

/**
 * Dagger member injector for the invitation lookup fragment. It assigns the repository and view
 * model fields directly.
 */
public final class OOBEMultiOwnerLookUpInvitationFragment_MembersInjector implements MembersInjector<OOBEMultiOwnerLookUpInvitationFragment> {
  public static void injectMultiOwnerSetupRepository(OOBEMultiOwnerLookUpInvitationFragment instance,
      MultiOwnerSetupRepository multiOwnerSetupRepository) {
    instance.multiOwnerSetupRepository = multiOwnerSetupRepository;
  }

  public static void injectViewModel(OOBEMultiOwnerLookUpInvitationFragment instance,
      OOBEMultiOwnerLookUpInvitationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
