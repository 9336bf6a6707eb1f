/*
 * Supplies DeliveryTipsNudgeRepository instances to Dagger from nine providers, one per
 * constructor argument. The constructor stores the providers, and create() is a static shorthand
 * for it. get() resolves every provider and passes the results to newDeliveryTipsNudgeRepository,
 * which calls the repository constructor. The dismissed-storage argument comes from a provider of
 * DeliveryTipsDismissedStorage, a type its own factory can build, so building a repository can
 * also cause a storage object to be built.
 */
package com.amazon.cosmos.features.nudges.data;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeliveryTipsNudgeRepository_Factory implements Factory<DeliveryTipsNudgeRepository> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  /**
   * Resolved only inside get() rather than at construction, so a DeliveryTipsDismissedStorage is
   * requested only when a repository is actually built.
   */
  private final Provider<DeliveryTipsDismissedStorage> dismissedStorageProvider;

  private final Provider<AddressCache> addressCacheProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<OOBEMetrics> oobeMetricsProvider;

  private final Provider<ServiceConfigurations> serviceConfigurationsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  /**
   * All nine parameter types differ, so passing these providers in a different order than the
   * constructor expects fails to compile rather than silently swapping dependencies.
   */
  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  public DeliveryTipsNudgeRepository_Factory(
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<DeliveryTipsDismissedStorage> dismissedStorageProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<ServiceConfigurations> serviceConfigurationsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StorageCleaner> storageCleanerProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.dismissedStorageProvider = dismissedStorageProvider;
    this.addressCacheProvider = addressCacheProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.oobeMetricsProvider = oobeMetricsProvider;
    this.serviceConfigurationsProvider = serviceConfigurationsProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageCleanerProvider = storageCleanerProvider;
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
  }

  @Override
  public DeliveryTipsNudgeRepository get() {
    // Each call resolves all nine providers left to right in the listed order, then constructs a
    // fresh repository; an exception from any provider's get() propagates out of this method and
    // no repository is built.
    return newDeliveryTipsNudgeRepository(accessPointUtilsProvider.get(), dismissedStorageProvider.get(), addressCacheProvider.get(), accountManagerProvider.get(), oobeMetricsProvider.get(), serviceConfigurationsProvider.get(), eventBusProvider.get(), storageCleanerProvider.get(), eligibilityStateRepositoryProvider.get());
  }

  /**
   * Returns a new factory holding the same nine providers, with no extra checks; equivalent to
   * calling the constructor.
   */
  public static DeliveryTipsNudgeRepository_Factory create(
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<DeliveryTipsDismissedStorage> dismissedStorageProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<ServiceConfigurations> serviceConfigurationsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StorageCleaner> storageCleanerProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider) {
    return new DeliveryTipsNudgeRepository_Factory(accessPointUtilsProvider, dismissedStorageProvider, addressCacheProvider, accountManagerProvider, oobeMetricsProvider, serviceConfigurationsProvider, eventBusProvider, storageCleanerProvider, eligibilityStateRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so a repository can be built without going through
   * providers; the arguments go straight to the constructor unchecked.
   */
  public static DeliveryTipsNudgeRepository newDeliveryTipsNudgeRepository(
      AccessPointUtils accessPointUtils,
      DeliveryTipsDismissedStorage dismissedStorage,
      AddressCache addressCache,
      AccountManager accountManager,
      OOBEMetrics oobeMetrics,
      ServiceConfigurations serviceConfigurations,
      EventBus eventBus,
      StorageCleaner storageCleaner,
      EligibilityStateRepository eligibilityStateRepository) {
    return new DeliveryTipsNudgeRepository(accessPointUtils, dismissedStorage, addressCache, accountManager, oobeMetrics, serviceConfigurations, eventBus, storageCleaner, eligibilityStateRepository);
  }
}
