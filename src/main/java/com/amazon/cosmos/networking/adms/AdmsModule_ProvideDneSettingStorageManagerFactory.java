/*
 * Dagger factory that supplies the PersistentStorageManager from
 * AdmsModule.provideDneSettingStorageManager. It calls the module again on every get() rather than
 * holding a result.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdmsModule_ProvideDneSettingStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AdmsModule module;

  public AdmsModule_ProvideDneSettingStorageManagerFactory(AdmsModule module) {
    this.module = module;
  }

  public static AdmsModule_ProvideDneSettingStorageManagerFactory create(AdmsModule module) {
    return new AdmsModule_ProvideDneSettingStorageManagerFactory(module);
  }

  public static PersistentStorageManager provideDneSettingStorageManager(AdmsModule instance) {
    // A null return from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDneSettingStorageManager());
  }

  @Override
  public PersistentStorageManager get() {
    return provideDneSettingStorageManager(module);
  }
}
