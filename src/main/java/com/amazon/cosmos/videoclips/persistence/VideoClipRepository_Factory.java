/*
 * Builds VideoClipRepository instances for dependency injection from three providers: the DAO, the
 * scheduler source and the storage cleaner. get() takes a value from each provider and passes them
 * to newInstance, which calls the repository constructor.
 */
package com.amazon.cosmos.videoclips.persistence;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoClipRepository_Factory implements Factory<VideoClipRepository> {
  private final Provider<VideoClipDao> daoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StorageCleaner> storageCleaner;

  public VideoClipRepository_Factory(Provider<VideoClipDao> daoProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StorageCleaner> storageCleaner) {
    this.daoProvider = daoProvider;
    this.schedulerProvider = schedulerProvider;
    this.storageCleaner = storageCleaner;
  }

  @Override
  public VideoClipRepository get() {
    // Each call constructs a new repository, and that constructor registers itself with the
    // storage cleaner. Repeated calls therefore register repeated instances.
    return newInstance(daoProvider.get(), schedulerProvider.get(), storageCleaner.get());
  }

  public static VideoClipRepository_Factory create(Provider<VideoClipDao> daoProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StorageCleaner> storageCleaner) {
    return new VideoClipRepository_Factory(daoProvider, schedulerProvider, storageCleaner);
  }

  public static VideoClipRepository newInstance(VideoClipDao videoClipDao,
      SchedulerProvider schedulerProvider, StorageCleaner storageCleaner) {
    return new VideoClipRepository(videoClipDao, schedulerProvider, storageCleaner);
  }
}
