/*
 * Sets the event bus field of a FeedbackSelectDeviceAdapter from a provider. injectMembers casts
 * any object to the adapter, which throws for any other type; injectAdapter asks the provider for
 * a bus; and the static injectEventBus writes the field directly.
 */
package com.amazon.cosmos.ui.feedback.adapters;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedbackSelectDeviceAdapter_MembersInjector {
  private Provider<EventBus> eventBusProvider;

  public FeedbackSelectDeviceAdapter_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public void injectMembers(Object instance) {
    injectAdapter((FeedbackSelectDeviceAdapter) instance);
  }

  public void injectAdapter(FeedbackSelectDeviceAdapter instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(FeedbackSelectDeviceAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
