/*
 * Dagger factory that supplies a PersistentStorageManager by calling
 * AdmsModule.provideCameraDevicesStorageManager on each get(). The static helper lets component
 * code call the module directly without a factory instance.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdmsModule_ProvideCameraDeviceStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AdmsModule module;

  public AdmsModule_ProvideCameraDeviceStorageManagerFactory(AdmsModule module) {
    this.module = module;
  }

  public static AdmsModule_ProvideCameraDeviceStorageManagerFactory create(
    AdmsModule module) {
    return new AdmsModule_ProvideCameraDeviceStorageManagerFactory(module);
  }

  public static PersistentStorageManager provideCameraDeviceStorageManager(
    AdmsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraDevicesStorageManager());
  }

  @Override
  public PersistentStorageManager get() {
    return provideCameraDeviceStorageManager(module);
  }
}
