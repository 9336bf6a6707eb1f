/*
 * Builds AppStorageAccessor instances for dependency injection from providers of its DAO,
 * scheduler provider and storage cleaner. get pulls one value from each provider and calls
 * newInstance, so each call makes a new accessor that registers itself with the cleaner in its
 * constructor. create and newInstance let callers build the factory, or an accessor, without going
 * through get.
 */
package com.amazon.cosmos.storage;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStorageAccessor_Factory implements Factory<AppStorageAccessor> {
  private final Provider<AppStorageDao> appStorageDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  public AppStorageAccessor_Factory(Provider<AppStorageDao> appStorageDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    this.appStorageDaoProvider = appStorageDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.storageCleanerProvider = storageCleanerProvider;
  }

  @Override
  public AppStorageAccessor get() {
    // Providers are queried in constructor-argument order: DAO, scheduler provider, then storage
    // cleaner.
    return newInstance(appStorageDaoProvider.get(), schedulerProviderProvider.get(), storageCleanerProvider.get());
  }

  public static AppStorageAccessor_Factory create(
      Provider<AppStorageDao> appStorageDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<StorageCleaner> storageCleanerProvider) {
    return new AppStorageAccessor_Factory(appStorageDaoProvider, schedulerProviderProvider, storageCleanerProvider);
  }

  public static AppStorageAccessor newInstance(AppStorageDao appStorageDao,
      SchedulerProvider schedulerProvider, StorageCleaner storageCleaner) {
    return new AppStorageAccessor(appStorageDao, schedulerProvider, storageCleaner);
  }
}
