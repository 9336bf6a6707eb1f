package com.amazon.cosmos.ui.oobe.models;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEOverlayDataGetter_MembersInjector implements MembersInjector<OOBEOverlayDataGetter> {
  /**
   * Assigns the field directly, so eventBus must stay non-private.
   */
  public static void injectEventBus(OOBEOverlayDataGetter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
