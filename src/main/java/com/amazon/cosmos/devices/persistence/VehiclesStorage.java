/*
 * Stores Vehicle objects through ObjectStorage, keyed by each vehicle's device id. For change
 * notifications it creates a new VehicleStorageUpdatedEvent on every request instead of reusing a
 * shared event object.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Object storage for vehicle unit (Vehicle).
 */
public class VehiclesStorage extends ObjectStorage<Vehicle> {
    /**
     * This constructor is used by Dagger
     */
    public VehiclesStorage(PersistentStorageManager stateStorage, EventBus eventBus, Gson gson, StorageCleaner stateCleaner) {
        super(stateStorage, eventBus, gson, Vehicle.class, stateCleaner);
    }

    @Override
    protected Object createChangeEvent() {
        // The garage door and lock storages reuse one static event. This one allocates a fresh
        // object on each call.
        return new VehicleStorageUpdatedEvent();
    }

    @Override
    public String getKey(Vehicle object) {
        // Vehicles with equal device ids map to the same key.
        return object.getDeviceId();
    }

    public static class VehicleStorageUpdatedEvent {
    }
}
