package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisEnableDeliveryViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

public final class OOBEBorealisEnableDeliveryFragment_MembersInjector implements MembersInjector<OOBEBorealisEnableDeliveryFragment> {
  public static void injectAlertDialogBuilderFactory(OOBEBorealisEnableDeliveryFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectViewModel(OOBEBorealisEnableDeliveryFragment instance,
      OOBEBorealisEnableDeliveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
