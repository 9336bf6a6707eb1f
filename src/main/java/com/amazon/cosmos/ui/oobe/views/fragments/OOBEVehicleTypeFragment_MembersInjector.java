package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector: assigns the three injected fields directly, which requires them to stay
 * non-private.
 */
public final class OOBEVehicleTypeFragment_MembersInjector implements MembersInjector<OOBEVehicleTypeFragment> {
  public static void injectEventBus(OOBEVehicleTypeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAdmsClient(OOBEVehicleTypeFragment instance, AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectUiUtils(OOBEVehicleTypeFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
