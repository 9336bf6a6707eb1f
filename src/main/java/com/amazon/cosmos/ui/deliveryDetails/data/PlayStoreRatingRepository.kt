/*
 * Keeps one Long timer value under a fixed key in persistent storage. It registers itself with the
 * storage cleaner at construction, so that key is removed when user data is destroyed.
 */
package com.amazon.cosmos.ui.deliveryDetails.data

import com.amazon.cosmos.storage.PersistentStorageManager
import com.amazon.cosmos.utils.StorageCleaner

/**
 * This repository handles rating capture data.
 */
class PlayStoreRatingRepository(
        private val storageManager: PersistentStorageManager,
        storageCleaner: StorageCleaner) : StorageCleaner.UserDataDestroyer {

    companion object {
        private const val KEY_RATING_PROMPT_TIMER = "play_store_prompt_timer"
    }

    init {
        storageCleaner.register(this)
    }

    override fun destroy() {
        storageManager.remove(KEY_RATING_PROMPT_TIMER)
    }

    /**
     * Returns 0 when nothing has been stored, including after destroy().
     */
    fun getPromptTimer(): Long = storageManager.getLong(KEY_RATING_PROMPT_TIMER, 0L)

    fun setPromptTimer(timer: Long) {
        storageManager.putLong(KEY_RATING_PROMPT_TIMER, timer)
    }
}
