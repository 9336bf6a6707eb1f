/*
 * Sets a UserListFragment's ViewModelFactory, EventBus, SchedulerProvider and UserRowStatusDao
 * fields through Dagger's MembersInjector contract. The constructor keeps one Provider per field.
 * injectMembers reads each provider at call time, in field order, and passes the value to a static
 * setter that assigns the package-visible field directly. The fragment's UserListViewModel is not
 * injected here; the fragment builds it later from the injected factory.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<UserRowStatusDao> userRowStatusDaoProvider;

  public UserListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<UserRowStatusDao> userRowStatusDaoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.userRowStatusDaoProvider = userRowStatusDaoProvider;
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    // A value is fetched on every injectMembers call, so each fragment gets whatever its provider
    // returns at that moment, whether shared or new.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectUserRowStatusDao(instance, userRowStatusDaoProvider.get());
  }

  /**
   * Assigns with no null check; a null factory would only fail later, when the fragment asks it
   * for the view model.
   */
  public static void injectViewModelFactory(UserListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventBus(UserListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSchedulerProvider(UserListFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectUserRowStatusDao(UserListFragment instance,
      UserRowStatusDao userRowStatusDao) {
    instance.userRowStatusDao = userRowStatusDao;
  }
}
