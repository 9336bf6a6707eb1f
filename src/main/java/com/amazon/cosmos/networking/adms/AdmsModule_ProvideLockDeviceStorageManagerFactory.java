/*
 * Dagger factory that supplies a PersistentStorageManager by calling
 * AdmsModule.provideLockDevicesStorageManager on every get(). The static helper wraps that same
 * call for component code.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdmsModule_ProvideLockDeviceStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AdmsModule module;

  public AdmsModule_ProvideLockDeviceStorageManagerFactory(AdmsModule module) {
    this.module = module;
  }

  public static AdmsModule_ProvideLockDeviceStorageManagerFactory create(AdmsModule module) {
    return new AdmsModule_ProvideLockDeviceStorageManagerFactory(module);
  }

  public static PersistentStorageManager provideLockDeviceStorageManager(AdmsModule instance) {
    // The module method called here is provideLockDevicesStorageManager; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLockDevicesStorageManager());
  }

  @Override
  public PersistentStorageManager get() {
    return provideLockDeviceStorageManager(module);
  }
}
