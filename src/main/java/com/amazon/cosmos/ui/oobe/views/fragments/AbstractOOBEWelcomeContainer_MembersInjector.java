/*
 * Sets the welcome container's injected event bus from a provider, fetching a value on each
 * injectMembers call; the static injectEventBus writes the field directly.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractOOBEWelcomeContainer_MembersInjector implements MembersInjector<AbstractOOBEWelcomeContainer> {
  @Override
  public void injectMembers(AbstractOOBEWelcomeContainer instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  private final Provider<EventBus> eventBusProvider;

  public AbstractOOBEWelcomeContainer_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static void injectEventBus(AbstractOOBEWelcomeContainer instance, EventBus eventBus) {
    // Needs the field to stay package-visible, since this class writes it from outside the
    // container.
    instance.eventBus = eventBus;
  }
}
