package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;

import dagger.MembersInjector;

public final class AsyncOOBEActivity_MembersInjector<T> implements MembersInjector<AsyncOOBEActivity<T>> {
  public static <T> void injectSchedulerProvider(AsyncOOBEActivity<T> instance,
      SchedulerProvider schedulerProvider) {
    // This field is package-private and assigned only here; getNextStep and getPreviousStep both
    // need it.
    instance.schedulerProvider = schedulerProvider;
  }
}
