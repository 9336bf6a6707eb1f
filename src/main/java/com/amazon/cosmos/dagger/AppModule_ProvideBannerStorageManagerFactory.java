/*
 * Dagger factory for AppModule.provideBannerStorageManager. get goes through the static proxy,
 * which calls the module and passes the result through Preconditions.checkNotNullFromProvides, so
 * a null storage manager raises NullPointerException instead of being injected. Nothing is cached
 * here; each get calls the module again.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBannerStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideBannerStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return proxyProvideBannerStorageManager(module);
  }

  public static AppModule_ProvideBannerStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideBannerStorageManagerFactory(module);
  }

  public static PersistentStorageManager proxyProvideBannerStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerStorageManager());
  }
}
