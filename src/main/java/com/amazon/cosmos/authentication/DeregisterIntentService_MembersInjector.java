/*
 * Dagger members injector that assigns DeregisterIntentService's seven @Inject fields from their
 * providers. injectMembers calls the static setters in a fixed order: account manager, address
 * cache, event bus, notification manager, usage metrics, database and storage cleaner. Each setter
 * writes its field directly, so renaming a field or making it private needs a matching change
 * here.
 */
package com.amazon.cosmos.authentication;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeregisterIntentService_MembersInjector implements MembersInjector<DeregisterIntentService> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AddressCache> addressCacheProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NotificationRegistrationManager> notificationManagerProvider;

  private final Provider<AppUsageMetrics> appUsageMetricsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  /**
   * The providers are only stored here; none is resolved until injectMembers.
   */
  public DeregisterIntentService_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NotificationRegistrationManager> notificationManagerProvider,
      Provider<AppUsageMetrics> appUsageMetricsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.addressCacheProvider = addressCacheProvider;
    this.eventBusProvider = eventBusProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appUsageMetricsProvider = appUsageMetricsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.storageCleanerProvider = storageCleanerProvider;
  }

  @Override
  public void injectMembers(DeregisterIntentService instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectAddressCache(instance, addressCacheProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAppUsageMetrics(instance, appUsageMetricsProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectStorageCleaner(instance, storageCleanerProvider.get());
  }

  public static void injectAccountManager(DeregisterIntentService instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAddressCache(DeregisterIntentService instance, AddressCache addressCache) {
    instance.addressCache = addressCache;
  }

  public static void injectEventBus(DeregisterIntentService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNotificationManager(DeregisterIntentService instance, NotificationRegistrationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectAppUsageMetrics(DeregisterIntentService instance, AppUsageMetrics appUsageMetrics) {
    instance.appUsageMetrics = appUsageMetrics;
  }

  public static void injectAppDatabase(DeregisterIntentService instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectStorageCleaner(DeregisterIntentService instance, StorageCleaner storageCleaner) {
    instance.storageCleaner = storageCleaner;
  }
}
