/*
 * Keeps one mobile number in persistent storage under a fixed key. It registers with the storage
 * cleaner, so destroy removes that key when user data is wiped.
 */
package com.amazon.cosmos.data

import com.amazon.cosmos.storage.PersistentStorageManager
import com.amazon.cosmos.utils.StorageCleaner

class MultiOwnerSetupRepository(
    private val persistentStorageManager: PersistentStorageManager,
    private val storageCleaner: StorageCleaner
) : StorageCleaner.UserDataDestroyer {

    private val mobileNumberKey = "mobile_number_to_accept_access"

    init {
        storageCleaner.register(this)
    }

    override fun destroy() {
        persistentStorageManager.remove(mobileNumberKey)
    }

    /**
     * Null when no number has been saved, or after destroy.
     */
    fun getMobileNumber(): String? {
        return persistentStorageManager.getString(mobileNumberKey, null)
    }

    fun setMobileNumber(mobileNumber: String) {
        persistentStorageManager.putString(mobileNumberKey, mobileNumber)
    }
}
