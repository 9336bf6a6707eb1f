/*
 * Builds ActivityEventRepository instances for Dagger from providers of its three dependencies.
 * get draws one value from each provider on every call and hands them to newInstance. Each call
 * therefore yields a new repository with its own provider map.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.storage.AppStorageAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityEventRepository_Factory implements Factory<ActivityEventRepository> {
    private final Provider<ActivityCoralClient> coralClientProvider;
    private final Provider<AppStorageAccessor> appStorageProvider;
    private final Provider<ActivityEventStorage> eventStorageProvider;

    public ActivityEventRepository_Factory(Provider<ActivityCoralClient> coralClientProvider, Provider<AppStorageAccessor> appStorageProvider, Provider<ActivityEventStorage> eventStorageProvider) {
        this.coralClientProvider = coralClientProvider;
        this.appStorageProvider = appStorageProvider;
        this.eventStorageProvider = eventStorageProvider;
    }

    public static ActivityEventRepository_Factory create(
            Provider<ActivityCoralClient> activityClientProvider,
            Provider<AppStorageAccessor> appStorageProvider,
            Provider<ActivityEventStorage> eventStorageProvider) {
        return new ActivityEventRepository_Factory(activityClientProvider, appStorageProvider, eventStorageProvider);
    }

    public static ActivityEventRepository newInstance(ActivityCoralClient coralClient, AppStorageAccessor appStorage, ActivityEventStorage eventStorage) {
        return new ActivityEventRepository(coralClient, appStorage, eventStorage);
    }

    @Override
    public ActivityEventRepository get() {
        // Arguments go in constructor order: coral client, app storage, then event storage.
        return newInstance(coralClientProvider.get(), appStorageProvider.get(), eventStorageProvider.get());
    }
}
