/*
 * Serves the PersistentStorageManager returned by AppModule.provideUserNudgesStorageManager.
 * create() or the constructor captures the module, and every get() invokes that module method
 * again through the static helper.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserNudgesPersistentStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideUserNudgesPersistentStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideUserNudgesPersistentStorageManager(module);
  }

  public static AppModule_ProvideUserNudgesPersistentStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideUserNudgesPersistentStorageManagerFactory(module);
  }

  /**
   * A null from the module raises NullPointerException instead of being injected.
   */
  public static PersistentStorageManager provideUserNudgesPersistentStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserNudgesStorageManager());
  }
}
