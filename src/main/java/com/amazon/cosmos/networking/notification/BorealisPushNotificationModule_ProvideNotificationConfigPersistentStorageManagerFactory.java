/*
 * Dagger factory for the notification config storage. On each get() it calls the module's
 * provideNotificationConfigStorage and rejects a null result.
 */
package com.amazon.cosmos.networking.notification;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BorealisPushNotificationModule_ProvideNotificationConfigPersistentStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final BorealisPushNotificationModule module;

  public BorealisPushNotificationModule_ProvideNotificationConfigPersistentStorageManagerFactory(
      BorealisPushNotificationModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return proxyProvideStorageManager(module);
  }

  public static BorealisPushNotificationModule_ProvideNotificationConfigPersistentStorageManagerFactory create(
      BorealisPushNotificationModule module) {
    return new BorealisPushNotificationModule_ProvideNotificationConfigPersistentStorageManagerFactory(module);
  }

  public static PersistentStorageManager proxyProvideStorageManager(
      BorealisPushNotificationModule instance) {
    // A null from the module throws here, during injection, instead of failing later at the first
    // storage read.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationConfigStorage());
  }
}
