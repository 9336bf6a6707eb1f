/*
 * Dagger Factory for DETServiceClient. get() resolves the DETService and EventBus providers and
 * passes both to newInstance, which calls the constructor. Nothing is cached, so each get() yields
 * a new client, though the service and bus it receives are whatever those providers return.
 */
package com.amazon.cosmos.networking.detservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DETServiceClient_Factory implements Factory<DETServiceClient> {
    private final Provider<DETService> mServiceProvider;
    private final Provider<EventBus> mEventBusProvider;

    public DETServiceClient_Factory(Provider<DETService> serviceProvider, Provider<EventBus> eventBusProvider) {
        mServiceProvider = serviceProvider;
        mEventBusProvider = eventBusProvider;
    }

    @Override
    public DETServiceClient get() {
        return newInstance(mServiceProvider.get(), mEventBusProvider.get());
    }

    public static DETServiceClient_Factory create(Provider<DETService> serviceProvider, Provider<EventBus> eventBusProvider) {
        return new DETServiceClient_Factory(serviceProvider, eventBusProvider);
    }

    /**
     * Builds a client from instances the caller already holds, without going through providers.
     */
    public static DETServiceClient newInstance(DETService service, EventBus eventBus) {
        return new DETServiceClient(service, eventBus);
    }
}
