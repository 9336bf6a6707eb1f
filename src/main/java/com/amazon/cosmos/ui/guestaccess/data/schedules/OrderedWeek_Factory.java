/*
 * Supplies OrderedWeek instances for dependency injection. get takes a Calendar from the provider
 * on each call and passes it to the OrderedWeek constructor through newInstance.
 */
package com.amazon.cosmos.ui.guestaccess.data.schedules;

import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

public final class OrderedWeek_Factory implements Factory<OrderedWeek> {
  private final Provider<Calendar> calendarProvider;

  public OrderedWeek_Factory(Provider<Calendar> calendarProvider) {
    this.calendarProvider = calendarProvider;
  }

  @Override
  public OrderedWeek get() {
    // Builds a new OrderedWeek with a fresh Calendar on every call; nothing is cached.
    return newInstance(calendarProvider.get());
  }

  public static OrderedWeek_Factory create(Provider<Calendar> calendarProvider) {
    return new OrderedWeek_Factory(calendarProvider);
  }

  /** Proxies {@link OrderedWeek#OrderedWeek(Calendar)}. */
  public static OrderedWeek newInstance(Calendar calendar){
    return new OrderedWeek(calendar);
  }
}
