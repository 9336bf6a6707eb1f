package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector: each static method assigns one injected field directly, so those fields
 * must not be private.
 */
public final class OOBEVehicleSignUpFragment_MembersInjector implements MembersInjector<OOBEVehicleSignUpFragment> {
  public static void injectEventBus(OOBEVehicleSignUpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(OOBEVehicleSignUpFragment instance,
      VehicleSignUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
