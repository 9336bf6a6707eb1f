/*
 * Sets the single view model field of an OOBEMultiOwnerVerificationCompleteFragment. injectMembers
 * takes one value from the stored Dagger provider and writes it through the static setter,
 * replacing any earlier value.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerificationCompleteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBEMultiOwnerVerificationCompleteFragment_MembersInjector implements MembersInjector<OOBEMultiOwnerVerificationCompleteFragment> {
  private final Provider<OOBEMultiOwnerVerificationCompleteViewModel> viewModelProvider;

  public OOBEMultiOwnerVerificationCompleteFragment_MembersInjector(Provider<OOBEMultiOwnerVerificationCompleteViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEMultiOwnerVerificationCompleteFragment instance) {
    // Calls get() on every injection, so the provider's scope decides whether fragments share one
    // view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OOBEMultiOwnerVerificationCompleteFragment instance,
      OOBEMultiOwnerVerificationCompleteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
