package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisContinueGarageSetupWithoutCameraFragment_MembersInjector implements MembersInjector<OOBEBorealisContinueGarageSetupWithoutCameraFragment> {
  public static void injectEventBus(OOBEBorealisContinueGarageSetupWithoutCameraFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOsUtils(OOBEBorealisContinueGarageSetupWithoutCameraFragment instance,
      OSUtils osUtils) {
    instance.osUtils = osUtils;
  }
}
