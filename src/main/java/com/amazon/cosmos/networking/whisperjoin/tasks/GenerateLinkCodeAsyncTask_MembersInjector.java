/*
 * Sets the single injected EventBus field of GenerateLinkCodeAsyncTask for Dagger, taking a value
 * from its Provider each time injectMembers runs.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GenerateLinkCodeAsyncTask_MembersInjector implements MembersInjector<GenerateLinkCodeAsyncTask> {
  private final Provider<EventBus> eventBusProvider;

  public GenerateLinkCodeAsyncTask_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(GenerateLinkCodeAsyncTask instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(GenerateLinkCodeAsyncTask instance, EventBus eventBus) {
    // A direct field write, which works only while the field stays non-private and this class
    // shares the task's package.
    instance.eventBus = eventBus;
  }
}
