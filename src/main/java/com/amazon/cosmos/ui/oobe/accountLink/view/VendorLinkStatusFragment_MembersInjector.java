/*
 * Dagger MembersInjector for VendorLinkStatusFragment: injectMembers resolves the view model
 * Provider once per call, and the static injectViewModel setter assigns the result to the
 * fragment's package-private field.
 */
package com.amazon.cosmos.ui.oobe.accountLink.view;

import com.amazon.cosmos.ui.oobe.accountLink.viewModel.VendorLinkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorLinkStatusFragment_MembersInjector implements MembersInjector<VendorLinkStatusFragment> {

  @Override
  public void injectMembers(VendorLinkStatusFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(VendorLinkStatusFragment instance,
      VendorLinkViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<VendorLinkViewModel> viewModelProvider;

  public VendorLinkStatusFragment_MembersInjector(Provider<VendorLinkViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
