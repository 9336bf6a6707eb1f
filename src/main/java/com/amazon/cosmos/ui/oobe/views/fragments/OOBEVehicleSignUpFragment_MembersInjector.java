/*
 * Dagger members injector that fills OOBEVehicleSignUpFragment's eventBus and viewModel fields
 * from two providers. It takes a fresh get() from each provider on every injectMembers call. The
 * static setters each assign one field and can be called without an injector instance.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleSignUpFragment_MembersInjector implements MembersInjector<OOBEVehicleSignUpFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<VehicleSignUpViewModel> viewModelProvider;

  public OOBEVehicleSignUpFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<VehicleSignUpViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEVehicleSignUpFragment instance) {
    // The event bus is assigned before the view model, and each setter only writes a
    // package-visible field, so no fragment code runs during injection.
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(OOBEVehicleSignUpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(OOBEVehicleSignUpFragment instance,
      VehicleSignUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
