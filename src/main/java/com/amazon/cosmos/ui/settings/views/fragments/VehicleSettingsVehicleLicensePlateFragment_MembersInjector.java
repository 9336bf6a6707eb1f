package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger fills the fragment's fields through these static setters, so those fields must stay
 * non-private and keep these names and types.
 */
public final class VehicleSettingsVehicleLicensePlateFragment_MembersInjector implements MembersInjector<VehicleSettingsVehicleLicensePlateFragment> {
    /**
     * Each setter only assigns, with no null check, so whatever Dagger supplies is stored as is.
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
