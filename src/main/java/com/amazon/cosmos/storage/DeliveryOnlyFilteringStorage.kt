package com.amazon.cosmos.storage

import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.utils.StorageCleaner

class DeliveryOnlyFilteringStorage(private val persistentStorageManager: PersistentStorageManager,
                                   private val storageCleaner: StorageCleaner,
                                   private val accessPointUtils: AccessPointUtils) : StorageCleaner.UserDataDestroyer {

    /**
     * Clears everything in the storage manager as part of user data destruction, not just entries
     * written by this class.
     */
    override fun destroy() {
        persistentStorageManager.clear()
    }

    /**
     * Returns if the access point is a delivery only access point
     *
     * @param accessPointId The access point that we want to check
     * @return the value stored for the access point, or `true` if none has been stored
     */
    fun isDeliveryOnly(accessPointId: String): Boolean {
        // Access points never set default to delivery-only, so a new access point is treated as
        // delivery-only until told otherwise.
        return persistentStorageManager.getBoolean(accessPointId, true)
    }

    /**
     * Sets the state of if the access point is a delivery only access point or not
     */
    fun setDeliveryOnly(accessPointId: String, deliveryOnly: Boolean) {
        // The key is the bare access point id.
        persistentStorageManager.putBoolean(accessPointId, deliveryOnly)
    }

}
