/*
 * Dagger factory that builds a RefreshDevicesAndAddressesTask from providers of a device sync
 * manager, an address repository and a scheduler provider. create only stores the three providers,
 * and nothing is resolved until get. Each get call calls each provider once and passes the values
 * through newInstance in the same order. Each call therefore returns a new task.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.DeviceSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link RefreshDevicesAndAddressesTask}.
 */
public final class RefreshDevicesAndAddressesTask_Factory implements Factory<RefreshDevicesAndAddressesTask> {
    private final Provider<DeviceSyncManager> deviceSyncManagerProvider;

    private final Provider<AddressRepository> addressRepositoryProvider;

    /**
     * This field is a Provider of SchedulerProvider, so get unwraps it once to obtain the
     * SchedulerProvider passed to the task.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    public RefreshDevicesAndAddressesTask_Factory(
            Provider<DeviceSyncManager> deviceSyncManagerProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.deviceSyncManagerProvider = deviceSyncManagerProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RefreshDevicesAndAddressesTask get() {
        // The three provider values are read in argument order: device sync manager, then address
        // repository, then scheduler provider.
        return newInstance(
                deviceSyncManagerProvider.get(), addressRepositoryProvider.get(), schedulerProvider.get());
    }

    public static RefreshDevicesAndAddressesTask_Factory create(
            Provider<DeviceSyncManager> deviceSyncManagerProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new RefreshDevicesAndAddressesTask_Factory(
                deviceSyncManagerProvider, addressRepositoryProvider, schedulerProvider);
    }

    /**
     * newInstance lets callers build the task directly from ready values. Its parameter order must
     * match the task constructor.
     */
    public static RefreshDevicesAndAddressesTask newInstance(
            DeviceSyncManager deviceSyncManager,
            AddressRepository addressRepository,
            SchedulerProvider schedulerProvider) {
        return new RefreshDevicesAndAddressesTask(
                deviceSyncManager, addressRepository, schedulerProvider);
    }
}
