/*
 * Supplies the BarrierControllerDao from an AppDatabase through DatabaseModule. get() resolves the
 * database from its provider and passes it to the static provideBarrierControllerDao, which
 * rejects a null DAO.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.data.dao.BarrierControllerDao;
import com.amazon.cosmos.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBarrierControllerDaoFactory implements Factory<BarrierControllerDao> {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideBarrierControllerDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BarrierControllerDao get() {
    // The database is resolved at call time, so constructing this factory does not open the
    // database.
    return provideBarrierControllerDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideBarrierControllerDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideBarrierControllerDaoFactory(module, databaseProvider);
  }

  /**
   * Callers holding a database already can call this directly. It applies the same null check as
   * get().
   */
  public static BarrierControllerDao provideBarrierControllerDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarrierControllerDao(appDatabase));
  }
}
