/*
 * Dagger factory that supplies BluetoothHelper instances. get() takes a Context and an EventBus
 * from its providers on every call and passes them to newInstance, so each call creates a new
 * helper. The static create and newInstance build the factory or a helper without an existing
 * factory.
 */
package com.amazon.cosmos.networking.whisperjoin.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BluetoothHelper_Factory implements Factory<BluetoothHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public BluetoothHelper_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BluetoothHelper get() {
    return newInstance(contextProvider.get(), eventBusProvider.get());
  }

  public static BluetoothHelper_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new BluetoothHelper_Factory(contextProvider, eventBusProvider);
  }

  public static BluetoothHelper newInstance(Context context, EventBus eventBus) {
    return new BluetoothHelper(context, eventBus);
  }
}
