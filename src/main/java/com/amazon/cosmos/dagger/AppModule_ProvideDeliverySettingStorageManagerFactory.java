/*
 * Wraps AppModule.provideDeliverySettingStorageManager in a Factory so injection sites can obtain
 * that PersistentStorageManager. create() builds the factory around one module instance, and each
 * get() then asks that module again.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeliverySettingStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideDeliverySettingStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideDeliverySettingStorageManager(module);
  }

  public static AppModule_ProvideDeliverySettingStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideDeliverySettingStorageManagerFactory(module);
  }

  /**
   * Can be called without a factory instance; a null from the module raises NullPointerException.
   */
  public static PersistentStorageManager provideDeliverySettingStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliverySettingStorageManager());
  }
}
