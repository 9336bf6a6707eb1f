/*
 * Fills the dialogFactory, eventBus and viewModelFactory fields of an existing
 * ConnectedDeviceSelectionFragment. injectMembers() resolves each provider once and calls the
 * matching static inject method, and each of those is a plain field assignment. The static methods
 * can also be called one at a time by code that already holds the values.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConnectedDeviceSelectionFragment_MembersInjector implements MembersInjector<ConnectedDeviceSelectionFragment> {
  private final Provider<AlertDialogBuilderFactory> dialogFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConnectedDeviceSelectionFragment_MembersInjector(Provider<AlertDialogBuilderFactory> dialogFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ConnectedDeviceSelectionFragment instance) {
    // Fields are set in this order and each assignment is independent; if a provider's get()
    // throws, the fields after it are left as they were.
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDialogFactory(ConnectedDeviceSelectionFragment instance,
      AlertDialogBuilderFactory dialogFactory) {
    // Overwrites any value the fragment already held in dialogFactory; no null check is made.
    instance.dialogFactory = dialogFactory;
  }

  public static void injectEventBus(ConnectedDeviceSelectionFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModelFactory(ConnectedDeviceSelectionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
