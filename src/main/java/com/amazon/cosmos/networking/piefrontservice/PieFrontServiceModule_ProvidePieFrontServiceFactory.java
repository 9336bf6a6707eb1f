/*
 * Injection factory that supplies PieFrontServiceClientImp by delegating to
 * PieFrontServiceModule.createPieFrontServiceClient. provideInstance passes the module's result
 * through Preconditions.checkNotNullFromProvides, which throws NullPointerException on null, so a
 * missing client fails where it is created.
 */
package com.amazon.cosmos.networking.piefrontservice;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.piefrontservice.api.PieFrontServiceClientImp;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PieFrontServiceModule_ProvidePieFrontServiceFactory implements Factory<PieFrontServiceClientImp> {
  private final PieFrontServiceModule module;

  private final Provider<HttpURLConnectionFactory> factoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DebugPreferences> preferencesProvider;

  public PieFrontServiceModule_ProvidePieFrontServiceFactory(PieFrontServiceModule module,
      Provider<HttpURLConnectionFactory> factoryProvider, Provider<Gson> gsonProvider,
      Provider<DebugPreferences> preferencesProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PieFrontServiceClientImp get() {
    // The connection factory, Gson and preference providers are resolved on every call, and each
    // call builds a new client.
    return provideInstance(module, factoryProvider.get(), gsonProvider.get(), preferencesProvider.get());
  }

  public static PieFrontServiceModule_ProvidePieFrontServiceFactory create(
      PieFrontServiceModule module, Provider<HttpURLConnectionFactory> factoryProvider,
      Provider<Gson> gsonProvider, Provider<DebugPreferences> preferencesProvider) {
    // Only stores the module and providers; no client is built until get().
    return new PieFrontServiceModule_ProvidePieFrontServiceFactory(module, factoryProvider, gsonProvider, preferencesProvider);
  }

  public static PieFrontServiceClientImp provideInstance(PieFrontServiceModule module,
      HttpURLConnectionFactory factoryProvider, Gson gsonProvider,
      DebugPreferences preferencesProvider) {
    return Preconditions.checkNotNullFromProvides(module.createPieFrontServiceClient(factoryProvider, gsonProvider, preferencesProvider));
  }
}
