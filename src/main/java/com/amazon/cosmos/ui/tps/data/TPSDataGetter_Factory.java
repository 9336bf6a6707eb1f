/*
 * Dagger factory that builds TPSDataGetter instances from two injected providers. get asks each
 * provider for its value on every call and passes both to newInstance, so each call yields a new
 * TPSDataGetter. create only wraps the providers and does not resolve them.
 */
package com.amazon.cosmos.ui.tps.data;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TPSDataGetter_Factory implements Factory<TPSDataGetter> {

    private final Provider<ActivityEventRepository> repositoryProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public TPSDataGetter_Factory(Provider<ActivityEventRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public TPSDataGetter get() {
        // The providers are resolved here, at get time, not when the factory is built.
        return newInstance(repositoryProvider.get(), schedulerProviderProvider.get());
    }

    public static TPSDataGetter_Factory create(Provider<ActivityEventRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new TPSDataGetter_Factory(repositoryProvider, schedulerProviderProvider);
    }

    public static TPSDataGetter newInstance(ActivityEventRepository repository, SchedulerProvider schedulerProvider) {
        return new TPSDataGetter(repository, schedulerProvider);
    }
}
