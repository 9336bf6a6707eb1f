/*
 * Supplies the VendorInfoDao from an AppDatabase through DatabaseModule. get() resolves the
 * database provider, then calls the static provideVendorInfoDao, which checks for null before
 * returning.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideVendorInfoDaoFactory implements Factory<VendorInfoDao> {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideVendorInfoDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VendorInfoDao get() {
    // The database is obtained from its provider on each call, so the DAO belongs to whichever
    // AppDatabase that provider returns.
    return provideVendorInfoDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideVendorInfoDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideVendorInfoDaoFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static VendorInfoDao provideVendorInfoDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendorInfoDao(appDatabase));
  }
}
