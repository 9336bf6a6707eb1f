/*
 * Stores GarageDoor objects through the shared ObjectStorage base, keyed by each door's device id.
 * The EventBus goes to the base class, and this subclass supplies the change event object the base
 * asks for through createChangeEvent.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Object storage mapping for GarageDoor
 */
public class GarageDoorStorage extends ObjectStorage<GarageDoor> {
    /**
     * One static instance is returned for every change, so subscribers always get the same object;
     * it has no fields and carries no data beyond its type.
     */
    private static final GarageDoorsChanged garageDoorsChangedEvent = new GarageDoorsChanged();

    /**
     * This constructor is used by Dagger
     */
    public GarageDoorStorage(PersistentStorageManager stateStorage, EventBus eventBus, Gson gson, StorageCleaner stateCleaner) {
        super(stateStorage, eventBus, gson, GarageDoor.class, stateCleaner);
    }

    @Override
    protected Object createChangeEvent() {
        return garageDoorsChangedEvent;
    }

    @Override
    public String getKey(GarageDoor obj) {
        // Doors with equal device ids produce the same key.
        return obj.getDeviceId();
    }

    private static class GarageDoorsChanged {
    }
}
