/*
 * Writes the EventBus, SchedulerProvider and GuestScheduleViewModel into a GuestScheduleFragment's
 * package-visible fields, following Dagger's MembersInjector contract. injectMembers pulls one
 * value from each stored Provider at call time and passes it to the matching static setter. The
 * setters assign without checks and can be used one at a time.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.ui.guestaccess.viewModels.GuestScheduleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GuestScheduleFragment_MembersInjector implements MembersInjector<GuestScheduleFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<GuestScheduleViewModel> viewModelProvider;

  public GuestScheduleFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<GuestScheduleViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(GuestScheduleFragment instance) {
    // get() is called in the order eventBus, schedulerProvider, viewModel; each provider decides
    // whether it returns a shared or a fresh object.
    injectEventBus(instance, eventBusProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(GuestScheduleFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSchedulerProvider(GuestScheduleFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectViewModel(GuestScheduleFragment instance,
      GuestScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
