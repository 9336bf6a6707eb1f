package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.Context;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBELockSetupPairingFragment_MembersInjector implements MembersInjector<OOBELockSetupPairingFragment> {
  public static void injectEventBus(OOBELockSetupPairingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessPointUtils(OOBELockSetupPairingFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectContext(OOBELockSetupPairingFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectViewModel(OOBELockSetupPairingFragment instance,
      OOBELockPairViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
