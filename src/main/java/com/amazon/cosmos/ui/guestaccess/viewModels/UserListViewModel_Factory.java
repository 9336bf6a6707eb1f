/*
 * Dagger factory that builds UserListViewModel from three providers for the repository, the
 * scheduler source and the event bus. get asks each provider for a value on every call and passes
 * the values to newInstance, so every call returns a new view model. The static create and
 * newInstance let callers build the factory or the view model directly.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.ui.guestaccess.data.UserModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserListViewModel_Factory implements Factory<UserListViewModel> {
  private final Provider<UserModelRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<EventBus> eventBusProvider;

  public UserListViewModel_Factory(Provider<UserModelRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<EventBus> eventBusProvider) {

    this.repositoryProvider = repositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UserListViewModel get() {

    // The providers are read in constructor order, once per call.
    return newInstance(repositoryProvider.get(), schedulerProviderProvider.get(), eventBusProvider.get());
  }

  public static UserListViewModel_Factory create(Provider<UserModelRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<EventBus> eventBusProvider) {
    return new UserListViewModel_Factory(repositoryProvider, schedulerProviderProvider, eventBusProvider);
  }

  public static UserListViewModel newInstance(UserModelRepository repository,
      SchedulerProvider schedulerProvider, EventBus eventBus) {
    return new UserListViewModel(repository, schedulerProvider, eventBus);
  }
}
