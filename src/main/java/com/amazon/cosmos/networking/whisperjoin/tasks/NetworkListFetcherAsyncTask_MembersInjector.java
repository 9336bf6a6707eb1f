/*
 * Sets the single injected EventBus field of NetworkListFetcherAsyncTask for Dagger, taking a
 * value from its Provider each time injectMembers runs.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NetworkListFetcherAsyncTask_MembersInjector implements MembersInjector<NetworkListFetcherAsyncTask> {
  private final Provider<EventBus> eventBusProvider;

  public NetworkListFetcherAsyncTask_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(NetworkListFetcherAsyncTask instance) {
    // The bus must be set before any discovery callback fires, since every posted event reads it.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(NetworkListFetcherAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
