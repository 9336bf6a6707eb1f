/*
 * Stores LockDevice objects through the shared ObjectStorage base, keyed by each lock's device id.
 * It supplies LockDevicesChanged as the change event object the base class asks for through
 * createChangeEvent.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Object storage mapping for LockDevice
 */
public class LockDeviceStorage extends ObjectStorage<LockDevice> {
    /**
     * A single static event instance is reused for every change. The same object is handed out
     * each time, and it carries no data.
     */
    private static final LockDevicesChanged lockDevicesChangedEvent = new LockDevicesChanged();

    /**
     * This constructor is used by Dagger
     */
    public LockDeviceStorage(PersistentStorageManager stateStorage, EventBus eventBus, Gson gson, StorageCleaner stateCleaner) {
        super(stateStorage, eventBus, gson, LockDevice.class, stateCleaner);
    }

    @Override
    protected Object createChangeEvent() {
        return lockDevicesChangedEvent;
    }

    @Override
    public String getKey(LockDevice object) {
        return object.getDeviceId();
    }

    /**
     * This class is public, so handlers outside this class can name it as the event type they
     * subscribe to.
     */
    public static class LockDevicesChanged {
    }
}
