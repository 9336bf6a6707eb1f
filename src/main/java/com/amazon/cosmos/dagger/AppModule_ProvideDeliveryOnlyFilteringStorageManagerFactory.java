/*
 * Hands out the PersistentStorageManager from
 * AppModule.provideAccessPointDeliveryOnlyFilteringStorageManager as a Factory. get() and the
 * static method share one path, so the module method runs anew on each request and this class
 * never holds its result.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeliveryOnlyFilteringStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideDeliveryOnlyFilteringStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideDeliveryOnlyFilteringStorageManager(module);
  }

  public static AppModule_ProvideDeliveryOnlyFilteringStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideDeliveryOnlyFilteringStorageManagerFactory(module);
  }

  /**
   * Throws NullPointerException if the module yields null.
   */
  public static PersistentStorageManager provideDeliveryOnlyFilteringStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessPointDeliveryOnlyFilteringStorageManager());
  }
}
