/*
 * Hands the object graph the PersistentStorageManager built by
 * AppModule.provideDebugStorageManager. Each get() goes through the static method, so the module
 * is asked again on every call and nothing is cached here.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDebugPersistentStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideDebugPersistentStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideDebugPersistentStorageManager(module);
  }

  public static AppModule_ProvideDebugPersistentStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideDebugPersistentStorageManagerFactory(module);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException, so no null
   * is returned.
   */
  public static PersistentStorageManager provideDebugPersistentStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugStorageManager());
  }
}
