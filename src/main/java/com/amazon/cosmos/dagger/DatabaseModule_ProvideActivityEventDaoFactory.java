/*
 * Supplies the ActivityEventDao by asking DatabaseModule for it from an AppDatabase. get()
 * resolves the database through its provider, then passes it to the static
 * provideActivityEventDao, which rejects a null result.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideActivityEventDaoFactory implements Factory<ActivityEventDao> {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideActivityEventDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActivityEventDao get() {
    // Resolving the database provider here, not in the constructor, delays any database work until
    // the DAO is first requested.
    return provideActivityEventDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideActivityEventDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideActivityEventDaoFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static ActivityEventDao provideActivityEventDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityEventDao(appDatabase));
  }
}
