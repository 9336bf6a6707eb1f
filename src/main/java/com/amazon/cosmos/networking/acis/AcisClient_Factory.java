/*
 * Dagger factory that creates AcisClient instances from providers of the service client, Gson and
 * DebugPreferences. The instance method get() builds the client from whatever the three providers
 * return at that moment. The static create and newInstance methods let callers build the factory,
 * or the client itself, without going through get().
 */
package com.amazon.cosmos.networking.acis;

import com.amazon.acis.api.AccessCustomerInfoServiceClientImp;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcisClient_Factory implements Factory<AcisClient> {
  private final Provider<AccessCustomerInfoServiceClientImp> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public AcisClient_Factory(
      Provider<AccessCustomerInfoServiceClientImp> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public AcisClient get() {
    // Each call asks all three providers again and constructs a new AcisClient. This method keeps
    // no instance between calls.
    return newInstance(clientProvider.get(), gsonProvider.get(), debugPreferencesProvider.get());
  }

  public static AcisClient_Factory create(
      Provider<AccessCustomerInfoServiceClientImp> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new AcisClient_Factory(clientProvider, gsonProvider, debugPreferencesProvider);
  }

  public static AcisClient newInstance(
      AccessCustomerInfoServiceClientImp client,
      Gson gson,
      DebugPreferences debugPreferences) {
    return new AcisClient(client, gson, debugPreferences);
  }
}
