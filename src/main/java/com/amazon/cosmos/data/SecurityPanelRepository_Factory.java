/*
 * Dagger factory for SecurityPanelRepository. It keeps providers for the DAO, the storage cleaner
 * and the scheduler provider, and each get call reads all three and builds a new repository
 * through newInstance. create wraps the constructor, and newInstance builds a repository from
 * ready values.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.dao.SecurityPanelDao;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityPanelRepository_Factory implements Factory<SecurityPanelRepository> {
  private final Provider<SecurityPanelDao> securityPanelDaoProvider;

  private final Provider<StorageCleaner> storageCleanerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SecurityPanelRepository_Factory(
      Provider<SecurityPanelDao> securityPanelDaoProvider,
      Provider<StorageCleaner> storageCleanerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.securityPanelDaoProvider = securityPanelDaoProvider;
    this.storageCleanerProvider = storageCleanerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The three providers are read on each call, not when the factory is built.
   */
  @Override
  public SecurityPanelRepository get() {
    return newInstance(
        securityPanelDaoProvider.get(), storageCleanerProvider.get(), schedulerProvider.get());
  }

  public static SecurityPanelRepository_Factory create(
      Provider<SecurityPanelDao> securityPanelDaoProvider,
      Provider<StorageCleaner> storageCleanerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SecurityPanelRepository_Factory(
        securityPanelDaoProvider, storageCleanerProvider, schedulerProvider);
  }

  /**
   * Passes the values in the order the repository constructor takes them: DAO, storage cleaner,
   * scheduler provider.
   */
  public static SecurityPanelRepository newInstance(
      SecurityPanelDao securityPanelDao,
      StorageCleaner storageCleaner,
      SchedulerProvider schedulerProvider) {
    return new SecurityPanelRepository(securityPanelDao, storageCleaner, schedulerProvider);
  }
}
