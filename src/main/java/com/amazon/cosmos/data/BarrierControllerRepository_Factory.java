/*
 * Supplies BarrierControllerRepository to Dagger from providers of a BarrierControllerDao, a
 * StorageCleaner and a SchedulerProvider. create only wraps the three providers. get draws one
 * value from each on every call and passes them through newInstance, so each call constructs a new
 * repository.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.dao.BarrierControllerDao;
import com.amazon.cosmos.utils.StorageCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarrierControllerRepository_Factory implements Factory<BarrierControllerRepository> {
    private final Provider<BarrierControllerDao> daoProvider;
    private final Provider<StorageCleaner> cleanerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public BarrierControllerRepository_Factory(Provider<BarrierControllerDao> daoProvider, Provider<StorageCleaner> cleanerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.daoProvider = daoProvider;
        this.cleanerProvider = cleanerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static BarrierControllerRepository_Factory create(Provider<BarrierControllerDao> daoProvider, Provider<StorageCleaner> cleanerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new BarrierControllerRepository_Factory(daoProvider, cleanerProvider, schedulerProvider);
    }

    public static BarrierControllerRepository newInstance(BarrierControllerDao dao, StorageCleaner storageCleaner, SchedulerProvider schedulerProvider) {
        return new BarrierControllerRepository(dao, storageCleaner, schedulerProvider);
    }

    @Override
    public BarrierControllerRepository get() {
        // Values are drawn in the order the constructor takes them: DAO, cleaner, scheduler
        // provider.
        return newInstance(daoProvider.get(), cleanerProvider.get(), schedulerProvider.get());
    }
}
