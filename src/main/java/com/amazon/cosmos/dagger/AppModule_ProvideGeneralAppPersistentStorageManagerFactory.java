/*
 * Supplies the general-purpose PersistentStorageManager, which comes from
 * AppModule.provideCosmosApplicationStorageManager rather than from a method with this factory's
 * name. get() forwards to the static method on every request, so any reuse of one instance is left
 * to the module.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGeneralAppPersistentStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideGeneralAppPersistentStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideGeneralAppPersistentStorageManager(module);
  }

  public static AppModule_ProvideGeneralAppPersistentStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideGeneralAppPersistentStorageManagerFactory(module);
  }

  /**
   * Throws NullPointerException on a null module result.
   */
  public static PersistentStorageManager provideGeneralAppPersistentStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCosmosApplicationStorageManager());
  }
}
