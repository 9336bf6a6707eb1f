/*
 * Persists BannerState objects through the generic ObjectStorage base. The constructor gives the
 * base class the storage manager, event bus, Gson, cleaner and the BannerState class, and getKey
 * supplies each object's storage key.
 */
package com.amazon.cosmos.banners.persistence;

import com.amazon.cosmos.banners.BannerState;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Class responsible for providing read/write capability for 'banner' state.
 */
public class BannerStateStorage extends ObjectStorage<BannerState> {
    public BannerStateStorage(PersistentStorageManager storageManager,
            EventBus eventBus,
            Gson gson,
            StorageCleaner storageCleaner) {
        super(storageManager, eventBus, gson, BannerState.class, storageCleaner);
    }

    /**
     * The key comes from the state object itself, so passing a null state throws
     * NullPointerException here.
     */
    @Override
    protected String getKey(BannerState object) {
        return object.getKey();
    }

    public void saveState(String id, String appAttentionType) {
        remove(BannerState.buildKey(id, appAttentionType));
    }

}
