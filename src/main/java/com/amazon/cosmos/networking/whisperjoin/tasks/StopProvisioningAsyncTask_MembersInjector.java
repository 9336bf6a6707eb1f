/*
 * Sets the eventBus field of StopProvisioningAsyncTask from a stored provider, fetching a value on
 * each injectMembers call. The static setter relies on the field being package-private.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StopProvisioningAsyncTask_MembersInjector implements MembersInjector<StopProvisioningAsyncTask> {
  @Override
  public void injectMembers(StopProvisioningAsyncTask instance) {
    injectEventBus(instance, eventBusProvider.get());
  }
  
  private final Provider<EventBus> eventBusProvider;
  
  public StopProvisioningAsyncTask_MembersInjector(Provider<EventBus> eventBusProvider) {  
    this.eventBusProvider = eventBusProvider;
  }

  public static void injectEventBus(StopProvisioningAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
