/*
 * Dagger factory that builds a NetworkChangeReceiver from a Context provider and an EventBus
 * provider.
 */
package com.amazon.cosmos.networking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public NetworkChangeReceiver_Factory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each get() reads both providers again and constructs a new receiver; nothing is cached here.
   */
  @Override
  public NetworkChangeReceiver get() {
    return newInstance(contextProvider.get(), eventBusProvider.get());
  }

  public static NetworkChangeReceiver_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new NetworkChangeReceiver_Factory(contextProvider, eventBusProvider);
  }

  /**
   * Builds a receiver directly from ready values, bypassing the providers.
   */
  public static NetworkChangeReceiver newInstance(Context context, EventBus eventBus) {
    return new NetworkChangeReceiver(context, eventBus);
  }
}
