/*
 * Sets the event bus on a KeySafeguardsFragment. injectMembers takes the bus from its provider and
 * passes it to the static setter, which assigns the fragment's field directly.
 */
package com.amazon.cosmos.ui.nudge.view.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KeySafeguardsFragment_MembersInjector implements MembersInjector<KeySafeguardsFragment> {
  private final Provider<EventBus> eventBusProvider;

  public KeySafeguardsFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(KeySafeguardsFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(KeySafeguardsFragment instance, EventBus eventBus) {
    // The field is written directly, so it must be visible from this package. A null bus is stored
    // as given.
    instance.eventBus = eventBus;
  }
}
