/*
 * Supplies the BoxDao from an AppDatabase through DatabaseModule. get() resolves the database
 * provider, then calls the static provideBoxDao, which rejects a null result.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.data.dao.BoxDao;
import com.amazon.cosmos.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesBoxDaoFactory implements Factory<BoxDao> {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesBoxDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BoxDao get() {
    // The database comes from its provider at call time, so no database work happens when the
    // factory is built.
    return provideBoxDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesBoxDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesBoxDaoFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static BoxDao provideBoxDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBoxDao(appDatabase));
  }
}
