/*
 * Sets the single view model field of an OOBEMultiOwnerVerifyAccessFragment. injectMembers fetches
 * one value from the stored Dagger provider per call and assigns it directly through the static
 * setter, with no null check.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBEMultiOwnerVerifyAccessFragment_MembersInjector implements MembersInjector<OOBEMultiOwnerVerifyAccessFragment> {
  private final Provider<OOBEMultiOwnerVerifyAccessViewModel> viewModelProvider;

  public OOBEMultiOwnerVerifyAccessFragment_MembersInjector(Provider<OOBEMultiOwnerVerifyAccessViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEMultiOwnerVerifyAccessFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OOBEMultiOwnerVerifyAccessFragment instance,
      OOBEMultiOwnerVerifyAccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
