/*
 * Persists UserNudge objects through ObjectStorage, keyed by each nudge's user nudge id. It does
 * not override createChangeEvent, so it uses whatever change event the base class supplies by
 * default.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.accessfrontendservice.nudge.coral.UserNudge;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Object storage mapping for {@link UserNudge}
 */
public class UserNudgeStorage extends ObjectStorage<UserNudge> {
    /**
     * This constructor is used by Dagger
     */
    public UserNudgeStorage(PersistentStorageManager stateStorage, EventBus eventBus, Gson gson, StorageCleaner stateCleaner) {
        super(stateStorage, eventBus, gson, UserNudge.class, stateCleaner);
    }

    @Override
    public String getKey(UserNudge obj) {
        // The key the base storage uses for this nudge. Two nudges with the same id share one key.
        return obj.getUserNudgeId();
    }
}
