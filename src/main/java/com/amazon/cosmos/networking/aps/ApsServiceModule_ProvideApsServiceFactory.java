/*
 * Dagger Factory for AccessProvisioningServiceClientImp that forwards to
 * ApsServiceModule.createApsService. The constructor and create only store the module and three
 * providers. get() resolves the connection factory, Gson and DebugPreferences providers in that
 * order and passes them to the static provideApsService. That method wraps the module call in a
 * not-null check and can be called directly when the dependencies are already in hand. Nothing is
 * cached, so each get() builds a separate client.
 */
package com.amazon.cosmos.networking.aps;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.aps.api.AccessProvisioningServiceClientImp;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApsServiceModule_ProvideApsServiceFactory
        implements Factory<AccessProvisioningServiceClientImp> {
    private final ApsServiceModule module;

    private final Provider<HttpURLConnectionFactory> httpUrlConnectionFactoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<DebugPreferences> debugPreferencesProvider;

    public ApsServiceModule_ProvideApsServiceFactory(
            final ApsServiceModule module,
            final Provider<HttpURLConnectionFactory> httpUrlConnectionFactoryProvider,
            final Provider<Gson> gsonProvider,
            final Provider<DebugPreferences> debugPreferencesProvider) {
        this.module = module;
        this.httpUrlConnectionFactoryProvider = httpUrlConnectionFactoryProvider;
        this.gsonProvider = gsonProvider;
        this.debugPreferencesProvider = debugPreferencesProvider;
    }

    public static ApsServiceModule_ProvideApsServiceFactory create(
            final ApsServiceModule module,
            final Provider<HttpURLConnectionFactory> httpUrlConnectionFactoryProvider,
            final Provider<Gson> gsonProvider,
            final Provider<DebugPreferences> debugPreferencesProvider) {
        return new ApsServiceModule_ProvideApsServiceFactory(module,
                httpUrlConnectionFactoryProvider, gsonProvider, debugPreferencesProvider);
    }

    public static AccessProvisioningServiceClientImp provideApsService(
            final ApsServiceModule instance,
            final HttpURLConnectionFactory httpURLConnectionFactory,
            final Gson gson,
            final DebugPreferences debugPreferences) {
        // Throws if createApsService yields null; an IllegalStateException raised by
        // createApsService passes through unchanged.
        return Preconditions.checkNotNullFromProvides(
                instance.createApsService(httpURLConnectionFactory, gson, debugPreferences));
    }

    @Override
    public AccessProvisioningServiceClientImp get() {
        // The APS endpoint is read from DebugPreferences each time get() runs, not when the
        // factory is created.
        return provideApsService(
                module,
                httpUrlConnectionFactoryProvider.get(),
                gsonProvider.get(),
                debugPreferencesProvider.get());
    }
}
