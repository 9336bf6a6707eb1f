/*
 * Persists one AccountInfo record through the ObjectStorage base, which is handed the storage
 * manager, event bus, Gson, the AccountInfo class and the cleaner; saving and loading share one
 * fixed key.
 */
package com.amazon.cosmos.authentication;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.models.AccountInfo;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class AccountInfoStorage extends ObjectStorage<AccountInfo> {
    /**
     * Ignores its argument, so every saved AccountInfo lands under the same key and replaces the
     * previous one, leaving at most one record.
     */
    @Override
    protected String getKey(AccountInfo data) {
        return "customer_data";
    }

    public AccountInfoStorage(PersistentStorageManager persistentStorageManager, EventBus eventBus, Gson gson, StorageCleaner storageCleaner) {
        super(persistentStorageManager, eventBus, gson, AccountInfo.class, storageCleaner);
    }

    public void saveAccountInfo(AccountInfo accountInfo) {
        put(accountInfo);
    }

    public AccountInfo loadAccountInfo() {
        // This key must match getKey, or the load misses what saveAccountInfo wrote.
        return get("customer_data");
    }
}
