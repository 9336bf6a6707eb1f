/*
 * Exposes AppModule.provideDismissedDeliveryTipsStorageManager as a Factory of
 * PersistentStorageManager. The constructor or create() fixes the module; get() forwards to the
 * static method, which calls the module fresh each time.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDismissedDeliveryTipsStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideDismissedDeliveryTipsStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideDismissedDeliveryTipsStorageManager(module);
  }

  public static AppModule_ProvideDismissedDeliveryTipsStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideDismissedDeliveryTipsStorageManagerFactory(module);
  }

  /**
   * Because of the null check here, a module that returns null fails with NullPointerException at
   * the point of injection.
   */
  public static PersistentStorageManager provideDismissedDeliveryTipsStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDismissedDeliveryTipsStorageManager());
  }
}
