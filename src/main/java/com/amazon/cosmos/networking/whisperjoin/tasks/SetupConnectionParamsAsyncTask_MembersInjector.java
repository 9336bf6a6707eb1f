/*
 * Supplies the eventBus field of SetupConnectionParamsAsyncTask from a stored provider, calling
 * the provider once per injectMembers. The static setter can assign the field because it is
 * package-private in the same package.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SetupConnectionParamsAsyncTask_MembersInjector implements MembersInjector<SetupConnectionParamsAsyncTask> {
  @Override
  public void injectMembers(SetupConnectionParamsAsyncTask instance) {
    injectEventBus(instance, eventBusProvider.get());
  }
  
  private final Provider<EventBus> eventBusProvider;
  
  public SetupConnectionParamsAsyncTask_MembersInjector(Provider<EventBus> eventBusProvider) {  
    this.eventBusProvider = eventBusProvider;
  }

  public static void injectEventBus(SetupConnectionParamsAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
