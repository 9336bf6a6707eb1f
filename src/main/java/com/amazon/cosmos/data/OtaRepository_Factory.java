/*
 * Creates OtaRepository instances for Dagger from three providers: a persistent storage manager,
 * the service configurations and an Integer. get reads each provider on every call and passes the
 * values to newInstance in constructor order.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;

public final class OtaRepository_Factory implements Factory<OtaRepository> {
  private final javax.inject.Provider<PersistentStorageManager> managerProvider;

  private final javax.inject.Provider<ServiceConfigurations> configurationsProvider;

  /**
   * This Integer feeds the int versionCode parameter of newInstance. Java unboxes it there, so the
   * provider must not return null.
   */
  private final javax.inject.Provider<Integer> intProvider;

  public OtaRepository_Factory(
      javax.inject.Provider<PersistentStorageManager> managerProvider,
      javax.inject.Provider<ServiceConfigurations> configurationsProvider,
      javax.inject.Provider<Integer> intProvider) {
    this.managerProvider = managerProvider;
    this.configurationsProvider = configurationsProvider;
    this.intProvider = intProvider;
  }

  public static OtaRepository_Factory create(
      javax.inject.Provider<PersistentStorageManager> managerProvider,
      javax.inject.Provider<ServiceConfigurations> configurationsProvider,
      javax.inject.Provider<Integer> intProvider) {
    return new OtaRepository_Factory(managerProvider, configurationsProvider, intProvider);
  }

  public static OtaRepository newInstance(PersistentStorageManager manager,
      ServiceConfigurations configurations, int versionCode) {
    return new OtaRepository(manager, configurations, versionCode);
  }

  @Override
  public OtaRepository get() {
    return newInstance(managerProvider.get(), configurationsProvider.get(), intProvider.get());
  }
}
