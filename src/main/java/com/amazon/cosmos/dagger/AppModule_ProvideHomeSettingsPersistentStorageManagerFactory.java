/*
 * Exposes the PersistentStorageManager from AppModule.provideHomeSettingsStorageManager as a
 * Factory. The module is captured once, and each get() or direct static call invokes that module
 * method again.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHomeSettingsPersistentStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideHomeSettingsPersistentStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideHomeSettingsPersistentStorageManager(module);
  }

  public static AppModule_ProvideHomeSettingsPersistentStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideHomeSettingsPersistentStorageManagerFactory(module);
  }

  /**
   * A null from the module is rejected with NullPointerException, so callers of this path never
   * receive null.
   */
  public static PersistentStorageManager provideHomeSettingsPersistentStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeSettingsStorageManager());
  }
}
