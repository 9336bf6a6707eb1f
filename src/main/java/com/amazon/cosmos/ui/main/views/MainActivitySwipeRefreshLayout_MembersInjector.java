/*
 * Fills the five @Inject fields of MainActivitySwipeRefreshLayout from providers supplied to the
 * constructor. injectMembers asks each provider for a value and assigns it through a matching
 * static setter, one setter per field. The static setters can also be called directly with ready
 * objects. The direct field writes work because this class sits in the same package as the
 * target's package-private fields.
 */
package com.amazon.cosmos.ui.main.views;

import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainActivitySwipeRefreshLayout_MembersInjector implements MembersInjector<MainActivitySwipeRefreshLayout> {

    /**
     * The providers are stored without resolving them, and get() is called only when injection
     * happens.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider;
    private final Provider<ActivityEventPollingManager> activityEventPollingManagerProvider;
    private final Provider<DeviceSyncManager> deviceSyncManagerProvider;
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    public MainActivitySwipeRefreshLayout_MembersInjector(Provider<EventBus> eventBusProvider, Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider, Provider<ActivityEventPollingManager> activityEventPollingManagerProvider, Provider<DeviceSyncManager> deviceSyncManagerProvider, Provider<AccessPointUtils> accessPointUtilsProvider) {
        this.eventBusProvider = eventBusProvider;
        this.vehicleLocationRepositoryProvider = vehicleLocationRepositoryProvider;
        this.activityEventPollingManagerProvider = activityEventPollingManagerProvider;
        this.deviceSyncManagerProvider = deviceSyncManagerProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
    }

    @Override
    public void injectMembers(MainActivitySwipeRefreshLayout instance) {
        // Each injectMembers call asks every provider again. Whether repeated calls share
        // instances depends on the providers, not on this class.
        injectEventBus(instance, eventBusProvider.get());
        injectVehicleLocationRepository(instance, vehicleLocationRepositoryProvider.get());
        injectActivityEventPollingManager(instance, activityEventPollingManagerProvider.get());
        injectDeviceSyncManager(instance, deviceSyncManagerProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    }

    /**
     * Each setter writes the field directly with no null check. The view later calls register and
     * unregister on this event bus when it is attached and detached.
     */
    public static void injectEventBus(MainActivitySwipeRefreshLayout instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectVehicleLocationRepository(MainActivitySwipeRefreshLayout instance, VehicleLocationRepository vehicleLocationRepository) {
        instance.vehicleLocationRepository = vehicleLocationRepository;
    }

    public static void injectActivityEventPollingManager(MainActivitySwipeRefreshLayout instance, ActivityEventPollingManager activityEventPollingManager) {
        instance.activityEventPollingManager = activityEventPollingManager;
    }

    public static void injectDeviceSyncManager(MainActivitySwipeRefreshLayout instance, DeviceSyncManager deviceSyncManager) {
        instance.deviceSyncManager = deviceSyncManager;
    }

    public static void injectAccessPointUtils(MainActivitySwipeRefreshLayout instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }
}
