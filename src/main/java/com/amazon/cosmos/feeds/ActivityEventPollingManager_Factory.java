/*
 * Supplies ActivityEventPollingManager objects to Dagger. Six providers are stored at
 * construction. get() takes one value from each and passes them through newInstance to the
 * manager's constructor, in the order activity event repository, address repository, DNE settings
 * loader, event bus, account manager, zombie address fetcher. create builds the factory from the
 * same providers, and no manager is cached here.
 */
package com.amazon.cosmos.feeds;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.networking.adms.tasks.DneSettingsLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ActivityEventPollingManager_Factory implements Factory<ActivityEventPollingManager> {
  private final Provider<ActivityEventRepository> activityEventRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<DneSettingsLoader> dneSettingsLoaderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ZombieAddressFetcher> zombieAddressFetcherProvider;

  public ActivityEventPollingManager_Factory(Provider<ActivityEventRepository> activityEventRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<DneSettingsLoader> dneSettingsLoaderProvider, Provider<EventBus> eventBusProvider, Provider<AccountManager> accountManagerProvider, Provider<ZombieAddressFetcher> zombieAddressFetcherProvider) {
    this.activityEventRepositoryProvider = activityEventRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dneSettingsLoaderProvider = dneSettingsLoaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.zombieAddressFetcherProvider = zombieAddressFetcherProvider;
  }

  @Override
  public ActivityEventPollingManager get() {
    // Each get() builds a new manager, and the manager's constructor registers it on the event
    // bus, so every call adds another subscriber that reacts to visibility, network and sign-out
    // events.
    return newInstance(activityEventRepositoryProvider.get(), addressRepositoryProvider.get(), dneSettingsLoaderProvider.get(), eventBusProvider.get(), accountManagerProvider.get(), zombieAddressFetcherProvider.get());
  }

  /**
   * Only wraps the providers; no provider is called until get() runs.
   */
  public static ActivityEventPollingManager_Factory create(Provider<ActivityEventRepository> activityEventRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<DneSettingsLoader> dneSettingsLoaderProvider, Provider<EventBus> eventBusProvider, Provider<AccountManager> accountManagerProvider, Provider<ZombieAddressFetcher> zombieAddressFetcherProvider) {
    return new ActivityEventPollingManager_Factory(activityEventRepositoryProvider, addressRepositoryProvider, dneSettingsLoaderProvider, eventBusProvider, accountManagerProvider, zombieAddressFetcherProvider);
  }

  /**
   * Calling this directly also registers the new manager on the given event bus, because the
   * manager's constructor does the registering.
   */
  public static ActivityEventPollingManager newInstance(ActivityEventRepository activityEventRepository, AddressRepository addressRepository, DneSettingsLoader dneSettingsLoader, EventBus eventBus, AccountManager accountManager, ZombieAddressFetcher zombieAddressFetcher) {
    return new ActivityEventPollingManager(activityEventRepository, addressRepository, dneSettingsLoader, eventBus, accountManager, zombieAddressFetcher);
  }
}
