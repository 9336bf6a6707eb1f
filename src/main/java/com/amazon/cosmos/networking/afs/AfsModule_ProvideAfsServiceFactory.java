/*
 * Dagger Factory that produces an AccessFrontendServiceClientImp by delegating to
 * AfsModule.createAfsClient. get() pulls one value from each of the three providers at call time
 * and passes them, with the held module, to the static provideAfsService. Callers that already
 * hold the dependencies can call provideAfsService directly. Nothing is cached here, so each get()
 * builds and configures a new client unless a caller wraps this factory in a scoping provider.
 */
package com.amazon.cosmos.networking.afs;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.accessfrontendservice.api.AccessFrontendServiceClientImp;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AfsModule_ProvideAfsServiceFactory
        implements Factory<AccessFrontendServiceClientImp> {
    private final AfsModule module;

    private final Provider<HttpURLConnectionFactory> httpUrlConnectionFactoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<DebugPreferences> debugPreferencesProvider;

    public AfsModule_ProvideAfsServiceFactory(
            final AfsModule module,
            final Provider<HttpURLConnectionFactory> httpUrlConnectionFactoryProvider,
            final Provider<Gson> gsonProvider,
            final Provider<DebugPreferences> debugPreferencesProvider) {
        this.module = module;
        this.httpUrlConnectionFactoryProvider = httpUrlConnectionFactoryProvider;
        this.gsonProvider = gsonProvider;
        this.debugPreferencesProvider = debugPreferencesProvider;
    }

    /**
     * Static creator mirroring the constructor; it only stores the providers and resolves nothing
     * until get().
     */
    public static AfsModule_ProvideAfsServiceFactory create(
            final AfsModule module,
            final Provider<HttpURLConnectionFactory> httpUrlConnectionFactoryProvider,
            final Provider<Gson> gsonProvider,
            final Provider<DebugPreferences> debugPreferencesProvider) {
        return new AfsModule_ProvideAfsServiceFactory(module,
                httpUrlConnectionFactoryProvider, gsonProvider, debugPreferencesProvider);
    }

    public static AccessFrontendServiceClientImp provideAfsService(
            final AfsModule instance,
            final HttpURLConnectionFactory httpURLConnectionFactory,
            final Gson gson,
            final DebugPreferences debugPreferences) {
        // checkNotNullFromProvides throws if createAfsClient returns null, so a null client never
        // reaches an injection site; createAfsClient itself either returns a client or throws
        // IllegalStateException, which passes through unchanged.
        return Preconditions.checkNotNullFromProvides(
                instance.createAfsClient(httpURLConnectionFactory, gson, debugPreferences));
    }

    @Override
    public AccessFrontendServiceClientImp get() {
        // Providers are resolved on every call in the order connection factory, Gson, then
        // preferences, so the endpoint is read when get() runs, not when the factory is created.
        return provideAfsService(
                module,
                httpUrlConnectionFactoryProvider.get(),
                gsonProvider.get(),
                debugPreferencesProvider.get());
    }
}
