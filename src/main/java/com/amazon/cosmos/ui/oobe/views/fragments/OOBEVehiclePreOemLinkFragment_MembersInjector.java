package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPreLinkViewModel;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Each setter assigns a package-private field of the fragment. Injection runs in onCreate, so all
 * five fields are set before onStart registers on the bus.
 */
public final class OOBEVehiclePreOemLinkFragment_MembersInjector implements MembersInjector<OOBEVehiclePreOemLinkFragment> {
  public static void injectEventBus(OOBEVehiclePreOemLinkFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(OOBEVehiclePreOemLinkFragment instance, OOBEPreLinkViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdmsClient(OOBEVehiclePreOemLinkFragment instance, AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectOsUtils(OOBEVehiclePreOemLinkFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectUiUtils(OOBEVehiclePreOemLinkFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
