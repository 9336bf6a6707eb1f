/*
 * Sets the six dependency fields of VehicleSettingsVehicleLicensePlateFragment for Dagger. The
 * constructor keeps one Provider per dependency. injectMembers then calls get() on each Provider
 * in turn and passes the result to the matching static inject method, which assigns it straight to
 * the fragment's package-visible field. Because the static methods take the value as a parameter,
 * a single field can also be set without going through the Providers.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleSettingsVehicleLicensePlateFragment_MembersInjector implements MembersInjector<VehicleSettingsVehicleLicensePlateFragment> {
    private final Provider<AccessPointStorage> accessPointStorageProvider;

    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<AdmsClient> admsClientProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UIUtils> uiUtilsProvider;

    private final Provider<VehiclesStorage> vehiclesStorageProvider;

    public VehicleSettingsVehicleLicensePlateFragment_MembersInjector(Provider<AccessPointStorage> accessPointStorageProvider,
            Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<AdmsClient> admsClientProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UIUtils> uiUtilsProvider,
            Provider<VehiclesStorage> vehiclesStorageProvider) {
        this.accessPointStorageProvider = accessPointStorageProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.admsClientProvider = admsClientProvider;
        this.eventBusProvider = eventBusProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.vehiclesStorageProvider = vehiclesStorageProvider;
    }

    /**
     * Dagger calls this once per fragment instance. Each call asks every Provider for a value
     * again, so whether the fragment shares an object with others depends on how that Provider is
     * bound. The fields are only filled after this returns, so the fragment must not read them
     * before it has been injected.
     */
    @Override
    public void injectMembers(VehicleSettingsVehicleLicensePlateFragment instance) {
        injectAccessPointStorage(instance, accessPointStorageProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectAdmsClient(instance, admsClientProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
        injectVehiclesStorage(instance, vehiclesStorageProvider.get());
    }

    /**
     * Writes directly into the fragment's field, so this class must stay in the fragment's package
     * and the field must not be private. The other five inject methods below follow the same rule.
     */
    public static void injectAccessPointStorage(VehicleSettingsVehicleLicensePlateFragment instance, AccessPointStorage accessPointStorage) {
        instance.accessPointStorage = accessPointStorage;
    }

    public static void injectAccessPointUtils(VehicleSettingsVehicleLicensePlateFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectAdmsClient(VehicleSettingsVehicleLicensePlateFragment instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectEventBus(VehicleSettingsVehicleLicensePlateFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectUiUtils(VehicleSettingsVehicleLicensePlateFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectVehiclesStorage(VehicleSettingsVehicleLicensePlateFragment instance, VehiclesStorage vehiclesStorage) {
        instance.vehiclesStorage = vehiclesStorage;
    }
}
