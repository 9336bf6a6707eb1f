package com.amazon.cosmos.ui.help.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;

import dagger.MembersInjector;

/**
 * This injector assigns the field directly, so schedulerProvider must stay non-private.
 */
public final class CantileverActivity_MembersInjector implements MembersInjector<CantileverActivity> {
  public static void injectSchedulerProvider(CantileverActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
