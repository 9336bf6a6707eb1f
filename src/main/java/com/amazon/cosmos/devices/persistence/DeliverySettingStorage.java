package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.devices.model.DeliverySetting;
import com.amazon.cosmos.events.DeliverySettingUpdatedEvent;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;

/**
 * Manages the persistence of DeliverySettings.
 *
 * A default DeliverySetting can be accessed or created by calling
 * {@link #getOrCreate(String)}.
 */
public class DeliverySettingStorage extends ObjectStorage<DeliverySetting> {

    // @formatter:off
    private final Comparator<DeliverySetting> idComparator =
            (o1, o2) -> o1.getAccessPointId().compareTo(o2.getAccessPointId());
    // @formatter:on

    public DeliverySettingStorage(
            final PersistentStorageManager storageManager,
            final EventBus bus,
            final Gson gson,
            final StorageCleaner storageCleaner) {
        super(storageManager, bus, gson, DeliverySetting.class, storageCleaner);
    }

    /**
     * Retrieves a DeliverySetting or automatically creates a default
     * DeliverySetting for the given accessPointId.
     *
     * @param accessPointId who's DeliverySetting to get or create.
     * @return a valid DeliverySetting that will not be null.
     */
    public DeliverySetting getOrCreate(final String accessPointId) {
        // A read can also write: a missing setting is created with defaults and stored, so later
        // calls return the stored one.
        DeliverySetting setting = super.get(accessPointId);
        if (setting == null) {
            // A null access point id still reaches forAccessPoint, and the new setting is stored
            // under that id.
            setting = DeliverySetting.forAccessPoint(accessPointId);
            put(setting);
        }

        return setting;
    }

    @Override
    protected Comparator<DeliverySetting> getComparator() {
        return idComparator;
    }

    @Override
    protected Object createChangeEvent() {
        // A new event instance is posted for every change.
        return new DeliverySettingUpdatedEvent();
    }

    @Override
    protected String getKey(final DeliverySetting model) {
        // The access point id is both the key and the sort field, so there is one setting per
        // access point.
        return model.getAccessPointId();
    }
}
