/*
 * Sets the multi-owner setup repository and the view model on an
 * OOBEMultiOwnerLookUpInvitationFragment from two Dagger providers. injectMembers resolves the
 * repository first, then the view model, and writes each through its static setter. The setters
 * assign the fields without checks, so a null from a provider ends up in the fragment unchanged.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.data.MultiOwnerSetupRepository;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBEMultiOwnerLookUpInvitationFragment_MembersInjector implements MembersInjector<OOBEMultiOwnerLookUpInvitationFragment> {
  private final Provider<MultiOwnerSetupRepository> multiOwnerSetupRepositoryProvider;
  private final Provider<OOBEMultiOwnerLookUpInvitationViewModel> viewModelProvider;

  public OOBEMultiOwnerLookUpInvitationFragment_MembersInjector(Provider<MultiOwnerSetupRepository> multiOwnerSetupRepositoryProvider,
      Provider<OOBEMultiOwnerLookUpInvitationViewModel> viewModelProvider) {
    this.multiOwnerSetupRepositoryProvider = multiOwnerSetupRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEMultiOwnerLookUpInvitationFragment instance) {
    // The repository and the view model are resolved separately, so any link between them exists
    // only if the provider graph creates it, not because of this order.
    injectMultiOwnerSetupRepository(instance, multiOwnerSetupRepositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectMultiOwnerSetupRepository(OOBEMultiOwnerLookUpInvitationFragment instance,
      MultiOwnerSetupRepository multiOwnerSetupRepository) {
    instance.multiOwnerSetupRepository = multiOwnerSetupRepository;
  }

  public static void injectViewModel(OOBEMultiOwnerLookUpInvitationFragment instance,
      OOBEMultiOwnerLookUpInvitationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
