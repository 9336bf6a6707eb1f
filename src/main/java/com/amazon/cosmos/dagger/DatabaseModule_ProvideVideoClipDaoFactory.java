/*
 * Supplies the VideoClipDao from an AppDatabase through DatabaseModule. get() resolves the
 * database provider, then calls the static provideVideoClipDao, which checks for null before
 * returning.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideVideoClipDaoFactory implements Factory<VideoClipDao> {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideVideoClipDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoClipDao get() {
    // The database is obtained from its provider on each call, so the DAO belongs to whichever
    // AppDatabase that provider returns.
    return provideVideoClipDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideVideoClipDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideVideoClipDaoFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static VideoClipDao provideVideoClipDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoClipDao(appDatabase));
  }
}
