/*
 * Dagger factory for the customer_data persistent storage manager. get delegates to the static
 * proxy, which calls the module and turns a null result into a NullPointerException.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCustomerPersistentStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideCustomerPersistentStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return proxyProvideCustomerPersistentStorageManager(module);
  }

  public static AppModule_ProvideCustomerPersistentStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideCustomerPersistentStorageManagerFactory(module);
  }

  /**
   * Public and static, so generated components can call the module directly without creating this
   * factory.
   */
  public static PersistentStorageManager proxyProvideCustomerPersistentStorageManager(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerPersistentStorageManager());
  }
}
