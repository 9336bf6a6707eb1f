/*
 * Builds BoxRepository instances for Dagger's injection graph. The factory keeps one provider per
 * constructor argument. get pulls a value from each provider and hands the three to newInstance,
 * which calls the constructor directly. The static create method wraps providers, and newInstance
 * takes values that are already resolved.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.dao.BoxDao;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

public final class BoxRepository_Factory implements Factory<BoxRepository> {
    private final javax.inject.Provider<BoxDao> daoProvider;
    private final javax.inject.Provider<StorageCleaner> storageCleanerProvider;
    private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

    public BoxRepository_Factory(
            javax.inject.Provider<BoxDao> daoProvider,
            javax.inject.Provider<StorageCleaner> storageCleanerProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
        this.daoProvider = daoProvider;
        this.storageCleanerProvider = storageCleanerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static BoxRepository_Factory create(
            javax.inject.Provider<BoxDao> daoProvider,
            javax.inject.Provider<StorageCleaner> storageCleanerProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
        return new BoxRepository_Factory(daoProvider, storageCleanerProvider, schedulerProviderProvider);
    }

    public static BoxRepository newInstance(
            BoxDao dao, StorageCleaner storageCleaner, SchedulerProvider schedulerProvider) {
        return new BoxRepository(dao, storageCleaner, schedulerProvider);
    }

    @Override
    public BoxRepository get() {
        // Each call asks all three providers again, in constructor order, so whether the dao,
        // cleaner and scheduler source are shared between repositories depends on how those
        // providers behave.
        return newInstance(daoProvider.get(), storageCleanerProvider.get(), schedulerProviderProvider.get());
    }
}
