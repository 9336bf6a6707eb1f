/*
 * Gives the keypad-setup fragment its access point utils, scheduler provider, keypad controller,
 * device sync manager and event bus by assigning its fields. injectMembers calls get on each
 * Provider every time. So whether a new controller is supplied each time depends on how that
 * Provider is bound. The static setters write one field each and can be used on their own.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBESetupKeypadCodeFragment_MembersInjector implements MembersInjector<OOBESetupKeypadCodeFragment> {
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * The controller the fragment drives comes from this Provider; the fragment never builds one
     * itself.
     */
    private final Provider<OOBESetupKeypadCodeFragment.SetupKeypadController> keypadControllerProvider;
    private final Provider<DeviceSyncManager> deviceSyncManagerProvider;
    private final Provider<EventBus> eventBusProvider;

    public OOBESetupKeypadCodeFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<OOBESetupKeypadCodeFragment.SetupKeypadController> keypadControllerProvider,
            Provider<DeviceSyncManager> deviceSyncManagerProvider,
            Provider<EventBus> eventBusProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.keypadControllerProvider = keypadControllerProvider;
        this.deviceSyncManagerProvider = deviceSyncManagerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(OOBESetupKeypadCodeFragment instance) {
        // The five fields are set in this order, before onCreate reads the arguments and before
        // onCreateView starts the sync.
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
        injectKeypadController(instance, keypadControllerProvider.get());
        injectDeviceSyncManager(instance, deviceSyncManagerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectAccessPointUtils(OOBESetupKeypadCodeFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectSchedulerProvider(OOBESetupKeypadCodeFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectKeypadController(OOBESetupKeypadCodeFragment instance, OOBESetupKeypadCodeFragment.SetupKeypadController keypadController) {
        // Replaces any controller the fragment already held, so a controller still registered on
        // the bus would no longer be reachable through this field.
        instance.keypadController = keypadController;
    }

    public static void injectDeviceSyncManager(OOBESetupKeypadCodeFragment instance, DeviceSyncManager deviceSyncManager) {
        instance.deviceSyncManager = deviceSyncManager;
    }

    public static void injectEventBus(OOBESetupKeypadCodeFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
