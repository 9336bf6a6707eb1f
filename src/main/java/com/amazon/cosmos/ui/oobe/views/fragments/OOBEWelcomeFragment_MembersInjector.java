package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector: assigns uiUtils and eventBus directly, so neither field may be private.
 */
public final class OOBEWelcomeFragment_MembersInjector implements MembersInjector<OOBEWelcomeFragment> {
  public static void injectUiUtils(OOBEWelcomeFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectEventBus(OOBEWelcomeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
