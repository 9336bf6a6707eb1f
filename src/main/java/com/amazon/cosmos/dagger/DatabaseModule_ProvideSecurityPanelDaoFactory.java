/*
 * Supplies the SecurityPanelDao from an AppDatabase through DatabaseModule. get() resolves the
 * database from its provider and passes it to the static provideSecurityPanelDao, which rejects a
 * null DAO.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.data.dao.SecurityPanelDao;
import com.amazon.cosmos.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSecurityPanelDaoFactory implements Factory<SecurityPanelDao> {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideSecurityPanelDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SecurityPanelDao get() {
    // The database is resolved at call time, so constructing this factory does not open the
    // database.
    return provideSecurityPanelDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSecurityPanelDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSecurityPanelDaoFactory(module, databaseProvider);
  }

  /**
   * Callers holding a database already can call this directly. It applies the same null check as
   * get().
   */
  public static SecurityPanelDao provideSecurityPanelDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityPanelDao(appDatabase));
  }
}
