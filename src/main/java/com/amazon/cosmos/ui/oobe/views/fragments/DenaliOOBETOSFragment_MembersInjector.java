/*
 * Writes the event bus and the view model into a DenaliOOBETOSFragment's package-visible fields.
 * injectMembers pulls one value from each provider per call, event bus first. The static setters
 * let a single field be set without the providers.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DenaliOOBETOSFragment_MembersInjector implements MembersInjector<DenaliOOBETOSFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DenaliOOBETOSViewModel> denaliOOBETOSViewModelProvider;

  public DenaliOOBETOSFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<DenaliOOBETOSViewModel> denaliOOBETOSViewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.denaliOOBETOSViewModelProvider = denaliOOBETOSViewModelProvider;
  }

  @Override
  public void injectMembers(DenaliOOBETOSFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    // The view model set here is the object onCreateView later binds to the layout, so this call
    // must run before the view is created.
    injectViewModel(instance, denaliOOBETOSViewModelProvider.get());
  }

  public static void injectEventBus(DenaliOOBETOSFragment fragment, EventBus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void injectViewModel(DenaliOOBETOSFragment fragment, DenaliOOBETOSViewModel denaliOOBETOSViewModel) {
    fragment.viewModel = denaliOOBETOSViewModel;
  }
}
