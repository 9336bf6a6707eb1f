/*
 * Dagger factory that supplies a PersistentStorageManager from
 * AdmsModule.provideGarageDoorsStorageManager. The module is called anew on every get(), and the
 * static helper serves callers that already hold the module.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdmsModule_ProvideGarageDoorsStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AdmsModule module;

  public AdmsModule_ProvideGarageDoorsStorageManagerFactory(AdmsModule module) {
    this.module = module;
  }

  public static AdmsModule_ProvideGarageDoorsStorageManagerFactory create(AdmsModule module) {
    return new AdmsModule_ProvideGarageDoorsStorageManagerFactory(module);
  }

  public static PersistentStorageManager provideGarageDoorsStorageManager(AdmsModule instance) {
    // A null from the module raises a NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideGarageDoorsStorageManager());
  }

  @Override
  public PersistentStorageManager get() {
    return provideGarageDoorsStorageManager(module);
  }
}
