/*
 * Supplies the ModelInfoDao from an AppDatabase through DatabaseModule. get() resolves the
 * database provider, then calls the static provideModelInfoDao, which throws instead of returning
 * null.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideModelInfoDaoFactory implements Factory<ModelInfoDao> {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideModelInfoDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ModelInfoDao get() {
    // The database is obtained from its provider on each call, so the DAO belongs to whichever
    // AppDatabase that provider returns.
    return provideModelInfoDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideModelInfoDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideModelInfoDaoFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module hands back null.
   */
  public static ModelInfoDao provideModelInfoDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideModelInfoDao(appDatabase));
  }
}
