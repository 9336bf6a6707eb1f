/*
 * Sets the five dependency fields of VehicleSettingsVehicleNameFragment for Dagger. The
 * constructor stores one Provider per dependency, and injectMembers fetches a value from each and
 * hands it to the matching static method. That method assigns the value directly to the fragment's
 * field. The fragment requests injection at the start of its onCreate, before it reads
 * accessPointUtils.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleSettingsVehicleNameFragment_MembersInjector implements MembersInjector<VehicleSettingsVehicleNameFragment> {
    private final Provider<AccessPointStorage> accessPointStorageProvider;

    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<AdmsClient> admsClientProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<VehiclesStorage> vehiclesStorageProvider;

    /**
     * The Providers are kept rather than resolved here, so values are only created when
     * injectMembers runs.
     */
    public VehicleSettingsVehicleNameFragment_MembersInjector(Provider<AccessPointStorage> accessPointStorageProvider,
            Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<AdmsClient> admsClientProvider,
            Provider<EventBus> eventBusProvider,
            Provider<VehiclesStorage> vehiclesStorageProvider) {
        this.accessPointStorageProvider = accessPointStorageProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.admsClientProvider = admsClientProvider;
        this.eventBusProvider = eventBusProvider;
        this.vehiclesStorageProvider = vehiclesStorageProvider;
    }

    /**
     * Every call fetches fresh values from all five Providers. The order of these calls does not
     * matter because each one sets an independent field.
     */
    @Override
    public void injectMembers(VehicleSettingsVehicleNameFragment instance) {
        injectAccessPointStorage(instance, accessPointStorageProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectAdmsClient(instance, admsClientProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectVehiclesStorage(instance, vehiclesStorageProvider.get());
    }

    /**
     * Assigns straight into a package-visible field, so this class has to live in the fragment's
     * package. The same holds for the four methods below.
     */
    public static void injectAccessPointStorage(VehicleSettingsVehicleNameFragment instance, AccessPointStorage accessPointStorage) {
        instance.accessPointStorage = accessPointStorage;
    }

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
