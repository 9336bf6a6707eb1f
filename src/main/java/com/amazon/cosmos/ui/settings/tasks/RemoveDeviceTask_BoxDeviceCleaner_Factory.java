/*
 * Builds BoxDeviceCleaner instances for dependency injection, either from two providers or from
 * dependencies the caller already holds.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.devices.AccessPointUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceTask_BoxDeviceCleaner_Factory implements Factory<RemoveDeviceTask.BoxDeviceCleaner> {
  private final Provider<AccessPointUtils> apUtilsProvider;

  private final Provider<BoxRepository> bdsRepositoryProvider;

  public RemoveDeviceTask_BoxDeviceCleaner_Factory(Provider<AccessPointUtils> apUtilsProvider, Provider<BoxRepository> bdsRepositoryProvider) {
    this.apUtilsProvider = apUtilsProvider;
    this.bdsRepositoryProvider = bdsRepositoryProvider;
  }

  @Override
  public RemoveDeviceTask.BoxDeviceCleaner get() {
    // Each call asks both providers again and builds a new cleaner; whether the access point
    // helper and repository are shared depends on how those providers are scoped.
    return new RemoveDeviceTask.BoxDeviceCleaner(apUtilsProvider.get(), bdsRepositoryProvider.get());
  }

  /** Proxies {@link RemoveDeviceTask.BoxDeviceCleaner#BoxDeviceCleaner(AccessPointUtils, BoxRepository)} */
  public static RemoveDeviceTask.BoxDeviceCleaner newInstance(AccessPointUtils apUtils, BoxRepository bdsRepository) {
    // Skips the providers, for callers that already have both dependencies.
    return new RemoveDeviceTask.BoxDeviceCleaner(apUtils, bdsRepository);
  }
}
