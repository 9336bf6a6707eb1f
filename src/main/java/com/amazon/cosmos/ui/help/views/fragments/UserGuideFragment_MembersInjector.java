/*
 * Assigns UserGuideFragment's eventBus from a single Provider, asking it for a value on every
 * injectMembers call.
 */
package com.amazon.cosmos.ui.help.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserGuideFragment_MembersInjector implements MembersInjector<UserGuideFragment> {
  @Override
  public void injectMembers(UserGuideFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<UserGuideFragment> create(Provider<EventBus> eventBusProvider) {
    return new UserGuideFragment_MembersInjector(eventBusProvider);
  }

  public static void injectEventBus(UserGuideFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  private final Provider<EventBus> eventBusProvider;

  /**
   * The assert rejects a null provider only when assertions are enabled at run time.
   */
  private UserGuideFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }
}
