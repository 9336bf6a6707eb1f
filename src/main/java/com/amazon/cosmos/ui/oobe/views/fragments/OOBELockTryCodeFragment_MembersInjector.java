/*
 * Gives OOBELockTryCodeFragment its event bus. injectMembers takes one value from the stored
 * provider and writes it to the fragment's eventBus field, which the fragment then passes to its
 * view model in onCreateView.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBELockTryCodeFragment_MembersInjector implements MembersInjector<OOBELockTryCodeFragment> {
  private final Provider<EventBus> eventBusProvider;

  public OOBELockTryCodeFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(OOBELockTryCodeFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(OOBELockTryCodeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
