/*
 * Supplies the UserRowStatusDao from an AppDatabase through DatabaseModule. get() resolves the
 * database from its provider and passes it to the static provideUserRowStatusDao, which rejects a
 * null DAO.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserRowStatusDaoFactory implements Factory<UserRowStatusDao> {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserRowStatusDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserRowStatusDao get() {
    // The database is resolved at call time, so constructing this factory does not open the
    // database.
    return provideUserRowStatusDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserRowStatusDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserRowStatusDaoFactory(module, databaseProvider);
  }

  /**
   * Callers holding a database already can call this directly. It applies the same null check as
   * get().
   */
  public static UserRowStatusDao provideUserRowStatusDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRowStatusDao(appDatabase));
  }
}
