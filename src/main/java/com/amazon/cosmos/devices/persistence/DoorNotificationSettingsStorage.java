package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.models.DoorNotificationSettings;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Manages the persistence of DoorNotificationSettings.
 * <p>
 * A default DoorNotificationSettings can be created by calling {@link
 * #createSettings(String)}.
 */
public class DoorNotificationSettingsStorage extends ObjectStorage<DoorNotificationSettings> {
    /**
     * Provides event notifying all subscribers when the door notification settings are updated.
     */
    public static class DoorNotificationSettingsChanged { }

    /**
     * One shared event instance is posted for every change.
     */
    private static final DoorNotificationSettingsChanged CHANGED_EVENT =
            new DoorNotificationSettingsChanged();

    public DoorNotificationSettingsStorage(final PersistentStorageManager storageManager,
            final EventBus eventBus, final Gson gson,
            final StorageCleaner storageCleaner) {
        super(storageManager, eventBus, gson, DoorNotificationSettings.class, storageCleaner);
    }

    /**
     * Creates and stores default settings for the given access point.
     */
    public DoorNotificationSettings createSettings(final String accessPointId) {
        // This never checks for existing settings; it always builds a fresh object and stores it
        // under the access point id.
        final DoorNotificationSettings settings = new DoorNotificationSettings(accessPointId);
        // New settings start with notifications on device activity enabled.
        settings.setShouldNotifyOnDeviceActivity(true);
        put(settings);
        return settings;
    }

    @Override
    protected Object createChangeEvent() {
        return CHANGED_EVENT;
    }

    @Override
    protected String getKey(final DoorNotificationSettings object) {
        // Settings are keyed by access point id, so there is one settings object per access point.
        return object.getAccessPointId();
    }


}
