package com.amazon.cosmos.features.box.oobe.steps.vendorlink;

import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;

import dagger.MembersInjector;

/**
 * Supplies the view model and the OemUrlHandler. Unlike the sibling fragments, this fragment gets
 * no MetricsService here.
 */
public final class VendorLinkWebViewFragment_MembersInjector implements MembersInjector<VendorLinkWebViewFragment> {
  public static void injectViewModel(VendorLinkWebViewFragment instance,
      VendorLinkWebViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOemUrlHandler(VendorLinkWebViewFragment instance,
      OemUrlHandler oemUrlHandler) {
    instance.oemUrlHandler = oemUrlHandler;
  }
}
