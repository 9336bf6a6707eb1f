/*
 * Fills the fragment's injected bus field. injectMembers takes one instance from the provider and
 * hands it to injectEventBus, which writes the package-visible field directly, so this class has
 * to live in the fragment's package.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleParkFragment_MembersInjector implements MembersInjector<OOBEVehicleParkFragment> {
  private final Provider<EventBus> eventBusProvider;

  public OOBEVehicleParkFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(OOBEVehicleParkFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(OOBEVehicleParkFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
