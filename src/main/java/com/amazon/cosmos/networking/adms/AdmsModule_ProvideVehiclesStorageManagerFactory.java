/*
 * Dagger factory that supplies a PersistentStorageManager from
 * AdmsModule.provideVehiclesStorageManager. It calls the module again on every get(), and the
 * static helper can be used without an instance.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdmsModule_ProvideVehiclesStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AdmsModule module;

  public AdmsModule_ProvideVehiclesStorageManagerFactory(AdmsModule module) {
    this.module = module;
  }

  public static AdmsModule_ProvideVehiclesStorageManagerFactory create(AdmsModule module) {
    return new AdmsModule_ProvideVehiclesStorageManagerFactory(module);
  }

  public static PersistentStorageManager provideVehiclesStorageManager(AdmsModule instance) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesStorageManager());
  }

  @Override
  public PersistentStorageManager get() {
    return provideVehiclesStorageManager(module);
  }
}
