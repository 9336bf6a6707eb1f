package com.amazon.cosmos.networking.whisperjoin.tasks;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the package-visible eventBus field directly; it must not be private.
 */
public final class NetworkListFetcherAsyncTask_MembersInjector implements MembersInjector<NetworkListFetcherAsyncTask> {
  public static void injectEventBus(NetworkListFetcherAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
