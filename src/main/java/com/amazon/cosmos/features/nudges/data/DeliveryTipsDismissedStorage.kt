/*
 * Stores one DismissedTipSet per access point through ObjectStorage, typed and deserialized as
 * DismissedTipSet.
 */
package com.amazon.cosmos.features.nudges.data

import com.amazon.cosmos.storage.PersistentStorageManager
import com.amazon.cosmos.utils.ObjectStorage
import com.amazon.cosmos.utils.StorageCleaner
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

open class DeliveryTipsDismissedStorage(
    storageManager: PersistentStorageManager,
    eventBus: EventBus,
    gson: Gson,
    storageCleaner: StorageCleaner
) : ObjectStorage<DismissedTipSet>(
    storageManager,
    eventBus,
    gson,
    DismissedTipSet::class.java,
    storageCleaner
) {

    /**
     * Keys each stored set by its accessPointId, the same id the repository passes to get.
     */
    override fun getKey(dismissedTipSet: DismissedTipSet?) =
            dismissedTipSet?.accessPointId ?: ""
}
