/*
 * Dagger members injector that sets the scheduler provider on an AsyncOOBEActivity from a single
 * provider.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AsyncOOBEActivity_MembersInjector<T> implements MembersInjector<AsyncOOBEActivity<T>> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AsyncOOBEActivity_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public void injectMembers(AsyncOOBEActivity<T> instance) {
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  public static <T> void injectSchedulerProvider(AsyncOOBEActivity<T> instance,
      SchedulerProvider schedulerProvider) {
    // This must run before getNextStep or getPreviousStep, which call
    // schedulerProvider.singleSchedulers().
    instance.schedulerProvider = schedulerProvider;
  }
}
