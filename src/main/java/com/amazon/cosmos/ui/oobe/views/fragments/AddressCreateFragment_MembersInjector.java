/*
 * Fills the four dependency fields of an AddressCreateFragment from Dagger providers. The
 * constructor only stores one Provider per dependency, so nothing is created until injectMembers
 * runs. injectMembers then asks each provider for a value and passes it to a static setter, which
 * writes the matching package-visible field on the fragment. The fields are set in a fixed order:
 * dialog builder factory, event bus, OS utilities, then view model. The static setters can also be
 * called on their own to set a single field.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddressCreateFragment_MembersInjector implements MembersInjector<AddressCreateFragment> {
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OSUtils> oSUtilsProvider;
  private final Provider<AddressCreateViewModel> addressCreateViewModelProvider;

  public AddressCreateFragment_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OSUtils> oSUtilsProvider,
      Provider<AddressCreateViewModel> addressCreateViewModelProvider) {
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.oSUtilsProvider = oSUtilsProvider;
    this.addressCreateViewModelProvider = addressCreateViewModelProvider;
  }

  @Override
  public void injectMembers(AddressCreateFragment instance) {
    // Each get() runs once per injectMembers call, so the provider's binding decides whether the
    // fragment gets a shared instance or a new one, and a second call overwrites all four fields.
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectOsUtils(instance, oSUtilsProvider.get());
    injectViewModel(instance, addressCreateViewModelProvider.get());
  }

  public static void injectAlertDialogBuilderFactory(AddressCreateFragment fragment, AlertDialogBuilderFactory alertDialogBuilderFactory) {
    // The fragment field is named dialogBuilderFactory, so this setter and the provider field
    // differ in name but carry the same object.
    fragment.dialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectEventBus(AddressCreateFragment fragment, EventBus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void injectOsUtils(AddressCreateFragment fragment, OSUtils oSUtils) {
    fragment.osUtils = oSUtils;
  }

  public static void injectViewModel(AddressCreateFragment fragment, AddressCreateViewModel addressCreateViewModel) {
    fragment.viewModel = addressCreateViewModel;
  }
}
