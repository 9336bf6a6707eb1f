/*
 * Dagger factory for the module's Calendar binding. Each get calls provideCalendar again, so every
 * injection receives a new calendar, and the proxy turns a null result into a
 * NullPointerException.
 */
package com.amazon.cosmos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class AppModule_ProvideCalendarFactory implements Factory<Calendar> {
  private final AppModule module;

  public AppModule_ProvideCalendarFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    return proxyProvideCalendar(module);
  }

  public static AppModule_ProvideCalendarFactory create(AppModule module) {
    return new AppModule_ProvideCalendarFactory(module);
  }

  public static Calendar proxyProvideCalendar(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendar());
  }
}
