/*
 * Dagger factory for AdmsClient that holds providers for the device management service client and
 * a Gson instance. get() reads both providers and passes them to newInstance, which builds a new
 * AdmsClient on each call. create() only stores the providers, and newInstance can be called
 * directly to build a client from existing objects.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.accessdevicemanagementservice.api.AccessDeviceManagementServiceClientImp;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmsClient_Factory implements Factory<AdmsClient> {
  private final Provider<AccessDeviceManagementServiceClientImp> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AdmsClient_Factory(
      Provider<AccessDeviceManagementServiceClientImp> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AdmsClient get() {
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static AdmsClient_Factory create(
      Provider<AccessDeviceManagementServiceClientImp> clientProvider,
      Provider<Gson> gsonProvider) {
    return new AdmsClient_Factory(clientProvider, gsonProvider);
  }

  public static AdmsClient newInstance(
      AccessDeviceManagementServiceClientImp client, Gson gson) {
    return new AdmsClient(client, gson);
  }
}
