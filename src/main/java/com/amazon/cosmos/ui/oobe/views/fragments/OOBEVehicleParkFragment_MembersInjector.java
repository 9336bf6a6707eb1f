package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleParkFragment_MembersInjector implements MembersInjector<OOBEVehicleParkFragment> {
  /**
   * Assigns the field directly, which is why eventBus is package-private in the fragment.
   */
  public static void injectEventBus(OOBEVehicleParkFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
