package com.amazon.cosmos.networking.whisperjoin.tasks;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the package-visible eventBus field directly; it must not be private.
 */
public final class GenerateLinkCodeAsyncTask_MembersInjector implements MembersInjector<GenerateLinkCodeAsyncTask> {
  public static void injectEventBus(GenerateLinkCodeAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
