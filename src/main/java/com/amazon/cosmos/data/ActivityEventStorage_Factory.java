/*
 * Supplies ActivityEventStorage to Dagger from providers of its DAO, persistent storage manager
 * and storage cleaner. Each get builds a fresh instance. Because the ActivityEventStorage
 * constructor registers the new object with the cleaner and reads the saved timestamp, each call
 * also adds one more registered instance.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityEventStorage_Factory implements Factory<ActivityEventStorage> {
    private final Provider<ActivityEventDao> eventDaoProvider;
    private final Provider<PersistentStorageManager> storageManagerProvider;
    private final Provider<StorageCleaner> cleanerProvider;

    public ActivityEventStorage_Factory(Provider<ActivityEventDao> eventDaoProvider, Provider<PersistentStorageManager> storageManagerProvider, Provider<StorageCleaner> cleanerProvider) {
        this.eventDaoProvider = eventDaoProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.cleanerProvider = cleanerProvider;
    }

    public static ActivityEventStorage_Factory create(
            Provider<ActivityEventDao> eventDaoProvider,
            Provider<PersistentStorageManager> storageManagerProvider,
            Provider<StorageCleaner> cleanerProvider) {
        return new ActivityEventStorage_Factory(eventDaoProvider, storageManagerProvider, cleanerProvider);
    }

    public static ActivityEventStorage newInstance(ActivityEventDao eventDao, PersistentStorageManager storageManager, StorageCleaner cleaner) {
        return new ActivityEventStorage(eventDao, storageManager, cleaner);
    }

    @Override
    public ActivityEventStorage get() {
        // One value is drawn from each provider per call and passed in constructor order: DAO,
        // storage manager, cleaner.
        return newInstance(eventDaoProvider.get(), storageManagerProvider.get(), cleanerProvider.get());
    }
}
