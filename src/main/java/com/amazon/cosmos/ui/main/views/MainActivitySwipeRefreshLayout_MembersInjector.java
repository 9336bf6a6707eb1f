package com.amazon.cosmos.ui.main.views;

import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class MainActivitySwipeRefreshLayout_MembersInjector implements MembersInjector<MainActivitySwipeRefreshLayout> {
    /**
     * Each method does a plain assignment with no checks, so a null argument leaves that field
     * null until it is injected again.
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
