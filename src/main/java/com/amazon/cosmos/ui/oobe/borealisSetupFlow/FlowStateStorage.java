/*
 * Persists FlowState objects through the shared ObjectStorage base, passing FlowState.class so
 * stored objects can be read back as that type with Gson.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class FlowStateStorage extends ObjectStorage<FlowState> {

    public FlowStateStorage(
            PersistentStorageManager persistentStorageManager,
            EventBus eventBus,
            Gson gson,
            StorageCleaner storageCleaner) {
        super(persistentStorageManager, eventBus, gson, FlowState.class, storageCleaner);
    }

    @Override
    protected String getKey(FlowState object) {
        return object.getSetupFlowType();
    }
}
