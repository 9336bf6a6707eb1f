/*
 * Supplies the enable-delivery fragment with its AlertDialogBuilderFactory and view model from two
 * Dagger providers. injectMembers calls get() on each provider per injection and writes the
 * results through static setters into the fragment's package-visible fields.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisEnableDeliveryViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBEBorealisEnableDeliveryFragment_MembersInjector implements MembersInjector<OOBEBorealisEnableDeliveryFragment> {
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
  private final Provider<OOBEBorealisEnableDeliveryViewModel> viewModelProvider;

  public OOBEBorealisEnableDeliveryFragment_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<OOBEBorealisEnableDeliveryViewModel> viewModelProvider) {
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEBorealisEnableDeliveryFragment instance) {
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so one field can be set on its own; needs alertDialogBuilderFactory to stay visible
   * within the package.
   */
  public static void injectAlertDialogBuilderFactory(OOBEBorealisEnableDeliveryFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  /**
   * Whether each injection gets a fresh view model or a shared one depends on the binding behind
   * viewModelProvider.
   */
  public static void injectViewModel(OOBEBorealisEnableDeliveryFragment instance,
      OOBEBorealisEnableDeliveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
