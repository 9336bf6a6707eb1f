/*
 * Dagger members injector that sets the eventBus field of an OOBEOverlayDataGetter. injectMembers
 * asks the provider for a value on each call, and the static injectEventBus sets a given bus
 * directly.
 */
package com.amazon.cosmos.ui.oobe.models;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEOverlayDataGetter_MembersInjector implements MembersInjector<OOBEOverlayDataGetter> {
  private final Provider<EventBus> eventBusProvider;

  public OOBEOverlayDataGetter_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(OOBEOverlayDataGetter instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(OOBEOverlayDataGetter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
