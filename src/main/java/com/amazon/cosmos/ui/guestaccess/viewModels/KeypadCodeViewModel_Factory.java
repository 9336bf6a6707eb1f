/*
 * Builds KeypadCodeViewModel instances for dependency injection. get() pulls one object from each
 * of the five providers and passes them to newInstance, which calls the package-private
 * constructor. Because providers are queried on every call, each get() returns a new view model.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KeypadCodeViewModel_Factory implements Factory<KeypadCodeViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UserProfileRepository> repositoryProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<AccessPointUtils> utilsProvider;
  private final Provider<KinesisHelper> helperProvider;

  public KeypadCodeViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UserProfileRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AccessPointUtils> utilsProvider, Provider<KinesisHelper> helperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.utilsProvider = utilsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public KeypadCodeViewModel get() {
    // The arguments are passed in the constructor's order; the constructor throws if the
    // repository has no keypad code delegate.
    return newInstance(eventBusProvider.get(), repositoryProvider.get(), schedulerProvider.get(),
        utilsProvider.get(), helperProvider.get());
  }

  /**
   * Builds a view model from objects the caller already has, without going through the providers.
   */
  public static KeypadCodeViewModel newInstance(EventBus bus, UserProfileRepository repository,
      SchedulerProvider provider, AccessPointUtils utils, KinesisHelper helper) {
    return new KeypadCodeViewModel(bus, repository, provider, utils, helper);
  }
}
