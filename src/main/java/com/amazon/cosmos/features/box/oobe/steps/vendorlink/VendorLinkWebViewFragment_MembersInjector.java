/*
 * Dagger members injector that fills a VendorLinkWebViewFragment's view model and OemUrlHandler
 * fields. Each injectMembers call obtains one value from each of its two providers and passes it
 * to the matching static setter.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink;

import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorLinkWebViewFragment_MembersInjector implements MembersInjector<VendorLinkWebViewFragment> {
  private final Provider<VendorLinkWebViewModel> viewModelProvider;

  private final Provider<OemUrlHandler> oemUrlHandlerProvider;

  public VendorLinkWebViewFragment_MembersInjector(Provider<VendorLinkWebViewModel> viewModelProvider,
      Provider<OemUrlHandler> oemUrlHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.oemUrlHandlerProvider = oemUrlHandlerProvider;
  }

  @Override
  public void injectMembers(VendorLinkWebViewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The handler is set after the view model. An exception from this provider's get leaves only
    // the view model assigned.
    injectOemUrlHandler(instance, oemUrlHandlerProvider.get());
  }

  public static void injectViewModel(VendorLinkWebViewFragment instance,
      VendorLinkWebViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOemUrlHandler(VendorLinkWebViewFragment instance,
      OemUrlHandler oemUrlHandler) {
    // Direct field assignment: oemUrlHandler on the fragment must be non-private and non-final.
    instance.oemUrlHandler = oemUrlHandler;
  }
}
