/*
 * Dagger members injector for CantileverActivity: it holds a provider for the scheduler provider
 * and writes one fetched instance into the activity's package-visible field.
 */
package com.amazon.cosmos.ui.help.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CantileverActivity_MembersInjector implements MembersInjector<CantileverActivity> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CantileverActivity_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public void injectMembers(CantileverActivity instance) {
    // Provider.get is called on every injection, so whether activities share one instance depends
    // on how that provider is scoped.
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  public static void injectSchedulerProvider(CantileverActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
