/*
 * Dagger Factory for ApsClient. get() resolves the AccessProvisioningServiceClientImp provider and
 * passes the result to newInstance, which calls the ApsClient constructor. Each get() returns a
 * new ApsClient.
 */
package com.amazon.cosmos.networking.aps;

import com.amazon.aps.api.AccessProvisioningServiceClientImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApsClient_Factory implements Factory<ApsClient> {
    private final Provider<AccessProvisioningServiceClientImp> clientProvider;

    public ApsClient_Factory(Provider<AccessProvisioningServiceClientImp> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public ApsClient get() {
        // The service client is resolved per call, so whether it is shared depends on the provider
        // upstream.
        return newInstance(clientProvider.get());
    }

    public static ApsClient_Factory create(Provider<AccessProvisioningServiceClientImp> clientProvider) {
        return new ApsClient_Factory(clientProvider);
    }

    public static ApsClient newInstance(AccessProvisioningServiceClientImp client) {
        return new ApsClient(client);
    }
}
