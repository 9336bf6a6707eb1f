/*
 * Factory that makes a new WifiLockerClient from the EventBus provider on each get(). The client's
 * constructor registers itself and starts a load, so every call does both again.
 */
package com.amazon.cosmos.networking.whisperjoin;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WifiLockerClient_Factory implements Factory<WifiLockerClient> {
  private final Provider<EventBus> eventBusProvider;

  public WifiLockerClient_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public WifiLockerClient get() {
    return newInstance(eventBusProvider.get());
  }

  public static WifiLockerClient_Factory create(Provider<EventBus> eventBusProvider) {
    return new WifiLockerClient_Factory(eventBusProvider);
  }

  public static WifiLockerClient newInstance(EventBus eventBus) {
    return new WifiLockerClient(eventBus);
  }
}
