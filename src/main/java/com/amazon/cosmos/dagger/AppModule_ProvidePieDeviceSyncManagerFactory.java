/*
 * Exposes a PieDeviceSyncManager as the IPieDeviceSyncManager interface by passing it to
 * AppModule.bindPieDeviceSyncManager. The concrete manager comes from its own Provider and is
 * resolved within get(), so each request for the interface first asks for the concrete class.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.PieDeviceSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePieDeviceSyncManagerFactory implements Factory<IPieDeviceSyncManager> {
  private final AppModule module;

  private final Provider<PieDeviceSyncManager> pieDeviceSyncManagerProvider;

  public AppModule_ProvidePieDeviceSyncManagerFactory(AppModule module,
      Provider<PieDeviceSyncManager> pieDeviceSyncManagerProvider) {
    this.module = module;
    this.pieDeviceSyncManagerProvider = pieDeviceSyncManagerProvider;
  }

  @Override
  public IPieDeviceSyncManager get() {
    return providePieDeviceSyncManager(module, pieDeviceSyncManagerProvider.get());
  }

  /**
   * Callers receive the module's return value, not the argument; a null result throws
   * NullPointerException.
   */
  public static IPieDeviceSyncManager providePieDeviceSyncManager(AppModule instance,
      PieDeviceSyncManager pieDeviceSyncManager) {
    return Preconditions.checkNotNullFromProvides(instance.bindPieDeviceSyncManager(pieDeviceSyncManager));
  }
}
