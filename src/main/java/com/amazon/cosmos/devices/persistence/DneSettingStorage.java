/*
 * Stores DneSetting objects through the ObjectStorage base, keyed by access point id, so one
 * setting is kept per access point. Items are ordered by comparing those ids as strings.
 * createChangeEvent gives the base class a new DneSettingUpdatedEvent.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.devices.model.DneSetting;
import com.amazon.cosmos.events.DneSettingUpdatedEvent;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;

/**
 * Manages the persistence of DneSettings.
 */
public class DneSettingStorage extends ObjectStorage<DneSetting> {

    // @formatter:off
    private final Comparator<DneSetting> idComparator =
            (o1, o2) -> o1.getAccessPointId().compareTo(o2.getAccessPointId());
    // @formatter:on

    public DneSettingStorage(final PersistentStorageManager storageManager,
            final EventBus bus, final Gson gson,
            final StorageCleaner storageCleaner) {
        super(storageManager, bus, gson, DneSetting.class, storageCleaner);
    }

    @Override
    protected Comparator<DneSetting> getComparator() {
        // Comparison uses String.compareTo on access point ids, so a null id throws.
        return idComparator;
    }

    @Override
    protected Object createChangeEvent() {
        // A new event instance is created for each call.
        return new DneSettingUpdatedEvent();
    }

    @Override
    protected String getKey(final DneSetting model) {
        return model.getAccessPointId();
    }
}
