/*
 * Supplies RemoveDeviceTask instances built from eight collaborators: the AdmsClient, access point
 * storage, the per-type cleaner factory, the address and security panel repositories, the device
 * sync manager, the scheduler provider and settings metrics. The get method resolves every
 * provider on each call and hands the results to the constructor in that order. The newInstance
 * method does the same with values the caller already has.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceTask_Factory implements Factory<RemoveDeviceTask> {
  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  /**
   * Supplies the DeviceCleanerFactory, which holds the per-device-type cleaners the task is built
   * with.
   */
  private final Provider<RemoveDeviceTask.DeviceCleanerFactory> deviceCleanerFactoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<SecurityPanelRepository> securityPanelRepositoryProvider;

  private final Provider<DeviceSyncManager> deviceSyncManagerProvider;

  /**
   * Named schedulerProvider although it is a Provider of SchedulerProvider; its get returns the
   * SchedulerProvider handed to the task.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SettingsMetrics> settingsMetricsProvider;

  public RemoveDeviceTask_Factory(Provider<AdmsClient> admsClientProvider, Provider<AccessPointStorage> accessPointStorageProvider, Provider<RemoveDeviceTask.DeviceCleanerFactory> deviceCleanerFactoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<SecurityPanelRepository> securityPanelRepositoryProvider, Provider<DeviceSyncManager> deviceSyncManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<SettingsMetrics> settingsMetricsProvider) {
    this.admsClientProvider = admsClientProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.deviceCleanerFactoryProvider = deviceCleanerFactoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.securityPanelRepositoryProvider = securityPanelRepositoryProvider;
    this.deviceSyncManagerProvider = deviceSyncManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsMetricsProvider = settingsMetricsProvider;
  }

  @Override
  public RemoveDeviceTask get() {
    // All eight argument types differ, so reordering them here fails to compile rather than
    // sending a dependency to the wrong parameter.
    return new RemoveDeviceTask(admsClientProvider.get(), accessPointStorageProvider.get(), deviceCleanerFactoryProvider.get(), addressRepositoryProvider.get(), securityPanelRepositoryProvider.get(), deviceSyncManagerProvider.get(), schedulerProvider.get(), settingsMetricsProvider.get());
  }

  public static RemoveDeviceTask newInstance(AdmsClient admsClient, AccessPointStorage accessPointStorage, Object deviceCleanerFactory, AddressRepository addressRepository, SecurityPanelRepository securityPanelRepository, DeviceSyncManager deviceSyncManager, SchedulerProvider schedulerProvider, SettingsMetrics settingsMetrics) {
    // Only deviceCleanerFactory arrives as Object; it is cast to DeviceCleanerFactory, so a wrong
    // argument shows up as a ClassCastException when this runs.
    return new RemoveDeviceTask(admsClient, accessPointStorage, (RemoveDeviceTask.DeviceCleanerFactory) deviceCleanerFactory, addressRepository, securityPanelRepository, deviceSyncManager, schedulerProvider, settingsMetrics);
  }
}
