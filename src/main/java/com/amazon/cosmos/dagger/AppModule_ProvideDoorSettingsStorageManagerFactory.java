/*
 * Serves the PersistentStorageManager returned by
 * AppModule.provideLockNotificationSettingsStorageManager; whatever that module method builds is
 * what this binding injects. Each get() calls the module again.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDoorSettingsStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideDoorSettingsStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideDoorSettingsStorageManager(module);
  }

  public static AppModule_ProvideDoorSettingsStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideDoorSettingsStorageManagerFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static PersistentStorageManager provideDoorSettingsStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLockNotificationSettingsStorageManager());
  }
}
