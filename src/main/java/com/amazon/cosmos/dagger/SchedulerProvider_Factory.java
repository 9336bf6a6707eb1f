package com.amazon.cosmos.dagger;

import dagger.internal.Factory;

/**
 * create() returns one shared factory held in a lazily initialised holder class, but get() and
 * newInstance() build a new SchedulerProvider each time.
 */
public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return newInstance();
  }

  public static SchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider newInstance() {
    return new SchedulerProvider();
  }

  private static final class InstanceHolder {
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();
  }
}
