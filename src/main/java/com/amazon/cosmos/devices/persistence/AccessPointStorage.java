/*
 * Stores AccessPoint objects through the shared ObjectStorage base, using each access point's id
 * as the key. Items are ordered by comparing those ids as strings. createChangeEvent gives the
 * base class an AccessPointsChangedEvent.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;

/**
 * Persists access points.
 */
public class AccessPointStorage extends ObjectStorage<AccessPoint> {

    // @formatter:off
    private static final Comparator<AccessPoint> ID_COMPARATOR =
            (o1, o2) -> o1.getAccessPointId().compareTo(o2.getAccessPointId());
    // @formatter:on

    public AccessPointStorage(final PersistentStorageManager storageManager,
            final EventBus eventBus, final Gson gson,
            final StorageCleaner storageCleaner) {
        super(storageManager, eventBus, gson, AccessPoint.class, storageCleaner);
    }

    @Override
    public Comparator<AccessPoint> getComparator() {
        // Ids are compared with String.compareTo, so a null id makes the comparison throw.
        return ID_COMPARATOR;
    }

    @Override
    protected Object createChangeEvent() {
        // Creates a new event object on each call, whereas CameraDeviceStorage reuses one shared
        // instance.
        return new AccessPointsChangedEvent();
    }

    @Override
    protected String getKey(final AccessPoint model) {
        return model.getAccessPointId();
    }

    /**
     * Notifies subscribers when the stored access points have changed.
     */
    public static class AccessPointsChangedEvent { }
}
