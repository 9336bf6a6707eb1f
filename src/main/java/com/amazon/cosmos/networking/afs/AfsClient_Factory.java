/*
 * Dagger factory for AfsClient. create stores the two providers, and each get call resolves both
 * and builds a client through newInstance. newInstance can also be called directly with ready-made
 * dependencies.
 */
package com.amazon.cosmos.networking.afs;

import com.amazon.accessfrontendservice.api.AccessFrontendServiceClientImp;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfsClient_Factory implements Factory<AfsClient> {
    private final Provider<AccessFrontendServiceClientImp> accessFrontendServiceClientProvider;
    private final Provider<Gson> gsonProvider;

    public AfsClient_Factory(Provider<AccessFrontendServiceClientImp> accessFrontendServiceClientProvider, Provider<Gson> gsonProvider) {
        this.accessFrontendServiceClientProvider = accessFrontendServiceClientProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Returns a new AfsClient on every call. Whether the service client and Gson are shared
     * between clients depends on their providers.
     */
    @Override // javax.inject.Provider
    public AfsClient get() {
        return newInstance(this.accessFrontendServiceClientProvider.get(), this.gsonProvider.get());
    }

    public static AfsClient_Factory create(Provider<AccessFrontendServiceClientImp> accessFrontendServiceClientProvider, Provider<Gson> gsonProvider) {
        return new AfsClient_Factory(accessFrontendServiceClientProvider, gsonProvider);
    }

    public static AfsClient newInstance(AccessFrontendServiceClientImp accessFrontendServiceClientImp, Gson gson) {
        return new AfsClient(accessFrontendServiceClientImp, gson);
    }
}
