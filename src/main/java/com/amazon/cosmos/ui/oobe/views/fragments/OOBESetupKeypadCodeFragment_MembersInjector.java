package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the fragment's non-private fields. All of them are null until the inject call in
 * onCreate runs.
 */
public final class OOBESetupKeypadCodeFragment_MembersInjector implements MembersInjector<OOBESetupKeypadCodeFragment> {
    public static void injectAccessPointUtils(OOBESetupKeypadCodeFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectSchedulerProvider(OOBESetupKeypadCodeFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    /**
     * The fragment never builds its own controller, so keypadController comes only from here.
     */
    public static void injectKeypadController(OOBESetupKeypadCodeFragment instance, OOBESetupKeypadCodeFragment.SetupKeypadController keypadController) {
        instance.keypadController = keypadController;
    }

    public static void injectDeviceSyncManager(OOBESetupKeypadCodeFragment instance, DeviceSyncManager deviceSyncManager) {
        instance.deviceSyncManager = deviceSyncManager;
    }

    public static void injectEventBus(OOBESetupKeypadCodeFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
