package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes straight into the fragment's package-private fields, so those must keep these names and
 * stay non-private.
 */
public final class OOBEBorealisContinueWithoutDeliveryFragment_MembersInjector implements MembersInjector<OOBEBorealisContinueWithoutDeliveryFragment> {
  public static void injectEventBus(OOBEBorealisContinueWithoutDeliveryFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOsUtils(OOBEBorealisContinueWithoutDeliveryFragment instance,
      OSUtils osUtils) {
    instance.osUtils = osUtils;
  }
}
