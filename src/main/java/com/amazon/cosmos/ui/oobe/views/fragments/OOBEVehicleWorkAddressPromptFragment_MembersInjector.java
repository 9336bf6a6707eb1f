package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector: assigns eventBus and viewModel directly, so neither field may be
 * private.
 */
public final class OOBEVehicleWorkAddressPromptFragment_MembersInjector implements MembersInjector<OOBEVehicleWorkAddressPromptFragment> {
  public static void injectEventBus(OOBEVehicleWorkAddressPromptFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(OOBEVehicleWorkAddressPromptFragment instance,
      OOBEPolarisWorkAddressViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
