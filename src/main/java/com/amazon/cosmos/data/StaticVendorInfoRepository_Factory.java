/*
 * Builds StaticVendorInfoRepository instances for Dagger from six javax.inject Providers, one per
 * constructor argument. The constructor or the static create stores the providers; get pulls a
 * value from each and hands them to newInstance, which calls the repository constructor in the
 * same order. Because the repository constructor registers itself with the StorageCleaner, every
 * get call yields a new repository that is also registered.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.storage.AppStorageAccessor;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticVendorInfoRepository_Factory
  implements Factory<StaticVendorInfoRepository> {
  private final Provider<AppStorageAccessor> appStorageAccessorProvider;

  private final Provider<AfsClient> afsClientProvider;

  private final Provider<ModelInfoDao> modelInfoDaoProvider;

  private final Provider<VendorInfoDao> vendorInfoDaoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  public StaticVendorInfoRepository_Factory(
      Provider<AppStorageAccessor> appStorageAccessorProvider,
      Provider<AfsClient> afsClientProvider,
      Provider<ModelInfoDao> modelInfoDaoProvider,
      Provider<VendorInfoDao> vendorInfoDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    this.appStorageAccessorProvider = appStorageAccessorProvider;
    this.afsClientProvider = afsClientProvider;
    this.modelInfoDaoProvider = modelInfoDaoProvider;
    this.vendorInfoDaoProvider = vendorInfoDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.storageCleanerProvider = storageCleanerProvider;
  }

  @Override
  public StaticVendorInfoRepository get() {
    // Providers are resolved on each call rather than when the factory is built, so the repository
    // receives whatever each provider returns at that moment.
    return newInstance(
        appStorageAccessorProvider.get(),
        afsClientProvider.get(),
        modelInfoDaoProvider.get(),
        vendorInfoDaoProvider.get(),
        schedulerProvider.get(),
        storageCleanerProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor with the same six providers.
   */
  public static StaticVendorInfoRepository_Factory create(
      Provider<AppStorageAccessor> appStorageAccessorProvider,
      Provider<AfsClient> afsClientProvider,
      Provider<ModelInfoDao> modelInfoDaoProvider,
      Provider<VendorInfoDao> vendorInfoDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<StorageCleaner> storageCleanerProvider) {
    return new StaticVendorInfoRepository_Factory(
        appStorageAccessorProvider,
        afsClientProvider,
        modelInfoDaoProvider,
        vendorInfoDaoProvider,
        schedulerProvider,
        storageCleanerProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a repository without going through
   * Providers.
   */
  public static StaticVendorInfoRepository newInstance(AppStorageAccessor appStorageAccessor,
      AfsClient afsClient, ModelInfoDao modelInfoDao, VendorInfoDao vendorInfoDao,
      SchedulerProvider schedulerProvider, StorageCleaner storageCleaner) {
    return new StaticVendorInfoRepository(appStorageAccessor, afsClient, modelInfoDao, vendorInfoDao, schedulerProvider, storageCleaner);
  }
}
