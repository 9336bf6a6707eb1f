package com.amazon.cosmos.feeds.persistence

import com.amazon.cosmos.storage.PersistentStorageManager
import com.amazon.cosmos.utils.ObjectStorage
import com.amazon.cosmos.utils.StorageCleaner
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * Object storage to persist information about dismissed camera CTA for the given ap id.
 */
open class AddCameraCTADismissedStorage(
    storageManager: PersistentStorageManager,
    eventBus: EventBus,
    gson: Gson,
    storageCleaner: StorageCleaner
) : ObjectStorage<String>(
    storageManager,
    eventBus,
    gson,
    String::class.java,
    storageCleaner
) {
    /**
     * The access point id is used as the key unchanged, so there is one stored entry per access
     * point.
     */
    override fun getKey(accessPointId: String): String = accessPointId
}
