package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger's static setters for the fragment's package-visible fields. Renaming a field or making it
 * private breaks them.
 */
public final class VehicleSettingsVehicleNameFragment_MembersInjector implements MembersInjector<VehicleSettingsVehicleNameFragment> {
    public static void injectAccessPointStorage(VehicleSettingsVehicleNameFragment instance, AccessPointStorage accessPointStorage) {
        instance.accessPointStorage = accessPointStorage;
    }

    /**
     * The fragment reads accessPointUtils right after its inject call in onCreate, so this field
     * has to be set by then.
     */
    public static void injectAccessPointUtils(VehicleSettingsVehicleNameFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectAdmsClient(VehicleSettingsVehicleNameFragment instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectEventBus(VehicleSettingsVehicleNameFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectVehiclesStorage(VehicleSettingsVehicleNameFragment instance, VehiclesStorage vehiclesStorage) {
        instance.vehiclesStorage = vehiclesStorage;
    }
}
