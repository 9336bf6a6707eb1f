/*
 * Implements Dagger's MembersInjector for ManageKeyDeviceSettingsFragment. It keeps providers for
 * the view model, an AlertDialogBuilderFactory and the EventBus. injectMembers fetches one value
 * from each and assigns the fragment's matching fields in that order, through the static inject
 * methods.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.ui.settings.viewModels.ManageKeyDeviceSettingsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ManageKeyDeviceSettingsFragment_MembersInjector implements MembersInjector<ManageKeyDeviceSettingsFragment> {
  @Override
  public void injectMembers(ManageKeyDeviceSettingsFragment instance) {
    // Each call asks every provider again and sets view model, dialog factory, then event bus.
    injectViewModel(instance, viewModelProvider.get());
    injectDialogBuilderFactory(instance, dialogBuilderFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  private final Provider<ManageKeyDeviceSettingsViewModel> viewModelProvider;

  private final Provider<AlertDialogBuilderFactory> dialogBuilderFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the three providers only; values are fetched later, per injection.
   */
  public ManageKeyDeviceSettingsFragment_MembersInjector(
      Provider<ManageKeyDeviceSettingsViewModel> viewModelProvider,
      Provider<AlertDialogBuilderFactory> dialogBuilderFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Assigns the field directly, so the fragment field must be reachable from this package.
   */
  public static void injectViewModel(ManageKeyDeviceSettingsFragment instance,
      ManageKeyDeviceSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDialogBuilderFactory(ManageKeyDeviceSettingsFragment instance,
      AlertDialogBuilderFactory dialogBuilderFactory) {
    instance.dialogBuilderFactory = dialogBuilderFactory;
  }

  public static void injectEventBus(ManageKeyDeviceSettingsFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
