/*
 * Dagger members injector for OOBEVehicleWorkAddressPromptFragment. injectMembers takes the event
 * bus and then the work-address view model from their providers and assigns them to the fragment's
 * fields through two static setters. Both must be set before onCreateView, which binds the view
 * model and subscribes to its messages.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleWorkAddressPromptFragment_MembersInjector implements MembersInjector<OOBEVehicleWorkAddressPromptFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OOBEPolarisWorkAddressViewModel> viewModelProvider;

  public OOBEVehicleWorkAddressPromptFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OOBEPolarisWorkAddressViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEVehicleWorkAddressPromptFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(OOBEVehicleWorkAddressPromptFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(OOBEVehicleWorkAddressPromptFragment instance,
      OOBEPolarisWorkAddressViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
