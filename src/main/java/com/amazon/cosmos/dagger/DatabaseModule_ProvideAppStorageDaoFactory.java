/*
 * Supplies the AppStorageDao from an AppDatabase through DatabaseModule. get() resolves the
 * database provider, then calls the static provideAppStorageDao, which checks for null before
 * returning.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppStorageDaoFactory implements Factory<AppStorageDao> {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideAppStorageDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppStorageDao get() {
    // The database is obtained from its provider on each call, so the DAO belongs to whichever
    // AppDatabase that provider returns.
    return provideAppStorageDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideAppStorageDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAppStorageDaoFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static AppStorageDao provideAppStorageDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStorageDao(appDatabase));
  }
}
