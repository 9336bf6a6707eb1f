/*
 * Dagger factory for the ADMS service client. get() pulls a connection factory, a Gson and
 * DebugPreferences from their providers, in that order, and passes them to
 * AdmsServiceModule.createAdmsServiceClient through the static provideAdmService. Nothing is
 * cached here, so each get() builds a fresh client and reads the endpoint preference again.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.accessdevicemanagementservice.api.AccessDeviceManagementServiceClientImp;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmsServiceModule_ProvideAdmServiceFactory implements Factory<AccessDeviceManagementServiceClientImp> {
  private final AdmsServiceModule module;

  private final Provider<HttpURLConnectionFactory> connectionFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DebugPreferences> preferencesProvider;

  public AdmsServiceModule_ProvideAdmServiceFactory(AdmsServiceModule module,
      Provider<HttpURLConnectionFactory> connectionFactoryProvider, Provider<Gson> gsonProvider,
      Provider<DebugPreferences> preferencesProvider) {
    this.module = module;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AdmsServiceModule_ProvideAdmServiceFactory create(AdmsServiceModule module,
      Provider<HttpURLConnectionFactory> connectionFactoryProvider, Provider<Gson> gsonProvider,
      Provider<DebugPreferences> preferencesProvider) {
    return new AdmsServiceModule_ProvideAdmServiceFactory(module, connectionFactoryProvider,
        gsonProvider, preferencesProvider);
  }

  /**
   * Static entry point for component code that already holds the dependencies. An
   * IllegalStateException from the module passes through unchanged, and a null client raises a
   * NullPointerException.
   */
  public static AccessDeviceManagementServiceClientImp provideAdmService(
      AdmsServiceModule instance, HttpURLConnectionFactory connectionFactory, Gson gson,
      DebugPreferences debugPrefs) {
    return Preconditions
        .checkNotNullFromProvides(instance.createAdmsServiceClient(connectionFactory, gson, debugPrefs));
  }

  @Override
  public AccessDeviceManagementServiceClientImp get() {
    // The providers are resolved only when get() runs, not when the factory is constructed.
    return provideAdmService(module, connectionFactoryProvider.get(), gsonProvider.get(), preferencesProvider.get());
  }
}
