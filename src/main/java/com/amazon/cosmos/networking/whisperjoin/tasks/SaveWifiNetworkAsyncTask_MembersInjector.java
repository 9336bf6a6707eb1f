/*
 * Sets the eventBus field of SaveWifiNetworkAsyncTask from a stored provider, asking it for a
 * value on each injectMembers call. The static setter writes the package-private field directly.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SaveWifiNetworkAsyncTask_MembersInjector implements MembersInjector<SaveWifiNetworkAsyncTask> {
  @Override
  public void injectMembers(SaveWifiNetworkAsyncTask instance) {
    injectEventBus(instance, eventBusProvider.get());
  }
  
  private final Provider<EventBus> eventBusProvider;
  
  public SaveWifiNetworkAsyncTask_MembersInjector(Provider<EventBus> eventBusProvider) {  
    this.eventBusProvider = eventBusProvider;
  }

  public static void injectEventBus(SaveWifiNetworkAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
