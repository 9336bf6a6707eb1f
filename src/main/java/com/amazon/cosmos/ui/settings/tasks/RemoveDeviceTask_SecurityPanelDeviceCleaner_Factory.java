/*
 * Creates SecurityPanelDeviceCleaner objects for dependency injection, pairing an access point
 * helper with the security panel repository.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.devices.AccessPointUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceTask_SecurityPanelDeviceCleaner_Factory implements Factory<RemoveDeviceTask.SecurityPanelDeviceCleaner> {
  private final Provider<AccessPointUtils> apUtilsProvider;

  /**
   * Supplies the security panel repository; RemoveDeviceTask's own factory also takes a
   * SecurityPanelRepository provider separately.
   */
  private final Provider<SecurityPanelRepository> securityPanelRepositoryProvider;

  public RemoveDeviceTask_SecurityPanelDeviceCleaner_Factory(Provider<AccessPointUtils> apUtilsProvider, Provider<SecurityPanelRepository> securityPanelRepositoryProvider) {
    this.apUtilsProvider = apUtilsProvider;
    this.securityPanelRepositoryProvider = securityPanelRepositoryProvider;
  }

  @Override
  public RemoveDeviceTask.SecurityPanelDeviceCleaner get() {
    // Each get call reads both providers and returns a distinct cleaner; the repository is the
    // same object only if its provider is scoped that way.
    return new RemoveDeviceTask.SecurityPanelDeviceCleaner(apUtilsProvider.get(), securityPanelRepositoryProvider.get());
  }

  /**
   * Proxies {@link RemoveDeviceTask.SecurityPanelDeviceCleaner#SecurityPanelDeviceCleaner(AccessPointUtils,
   * SecurityPanelRepository)}
   */
  public static RemoveDeviceTask.SecurityPanelDeviceCleaner newInstance(AccessPointUtils apUtils, SecurityPanelRepository securityPanelRepository) {
    // Static route for callers that already hold both dependencies.
    return new RemoveDeviceTask.SecurityPanelDeviceCleaner(apUtils, securityPanelRepository);
  }
}
