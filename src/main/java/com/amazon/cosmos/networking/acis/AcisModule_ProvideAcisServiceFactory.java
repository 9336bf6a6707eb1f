/*
 * Dagger factory that supplies the AccessCustomerInfoServiceClientImp by calling
 * AcisModule.createAcisService with values taken from three providers. The module instance is
 * fixed when the factory is made. The connection factory, Gson and DebugPreferences are fetched
 * again on every get(), and the static provideAcisService wraps the module call in a null check.
 */
package com.amazon.cosmos.networking.acis;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.acis.api.AccessCustomerInfoServiceClientImp;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcisModule_ProvideAcisServiceFactory implements Factory<AccessCustomerInfoServiceClientImp> {
  private final AcisModule module;

  private final Provider<HttpURLConnectionFactory> connectionFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public AcisModule_ProvideAcisServiceFactory(
      AcisModule module,
      Provider<HttpURLConnectionFactory> connectionFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.module = module;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public AccessCustomerInfoServiceClientImp get() {
    // Each call runs createAcisService again. That method constructs a new client, sets its
    // endpoint from the current DebugPreferences, and may throw IllegalStateException.
    return provideAcisService(module, connectionFactoryProvider.get(), gsonProvider.get(), debugPreferencesProvider.get());
  }

  public static AcisModule_ProvideAcisServiceFactory create(
      AcisModule module,
      Provider<HttpURLConnectionFactory> connectionFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new AcisModule_ProvideAcisServiceFactory(module, connectionFactoryProvider, gsonProvider, debugPreferencesProvider);
  }

  public static AccessCustomerInfoServiceClientImp provideAcisService(
      AcisModule instance,
      HttpURLConnectionFactory connectionFactory,
      Gson gson,
      DebugPreferences debugPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    // createAcisService either returns a new client or throws, so the check passes whenever that
    // method returns.
    return Preconditions.checkNotNullFromProvides(instance.createAcisService(connectionFactory, gson, debugPreferences));
  }
}
