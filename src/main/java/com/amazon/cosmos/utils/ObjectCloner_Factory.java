/*
 * Builds ObjectCloner objects for Dagger by taking a Gson from its provider on each get call and
 * passing it to newInstance.
 */
package com.amazon.cosmos.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectCloner_Factory implements Factory<ObjectCloner> {
  private final Provider<Gson> gsonProvider;

  public ObjectCloner_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectCloner get() {
    // Each call returns a new ObjectCloner; no instance is kept.
    return newInstance(gsonProvider.get());
  }

  public static ObjectCloner_Factory create(Provider<Gson> gsonProvider) {
    return new ObjectCloner_Factory(gsonProvider);
  }

  public static ObjectCloner newInstance(Gson gson) {
    return new ObjectCloner(gson);
  }
}
