package com.amazon.cosmos.authentication;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class DeregisterIntentService_MembersInjector implements MembersInjector<DeregisterIntentService> {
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
