/*
 * Decides whether the app must update by checking its version code against the bad-version list
 * from the service configurations. After a passing check it skips checking for 30 minutes.
 */
package com.amazon.cosmos.data

import com.amazon.cosmos.storage.PersistentStorageManager

import io.reactivex.Single

open class OtaRepository(
    private val appStorage: PersistentStorageManager,
    private val serviceConfigurations: ServiceConfigurations,
    private val versionCode: Int
) {

    /**
     * Example: a passing check recorded 10 minutes ago gives false without touching the
     * configurations. After 30 minutes, the configurations are refreshed if stale and then
     * checked.
     */
    open fun shouldCheckForUpdate(): Single<Boolean> {
        // only check every 30 minutes
        return if (System.currentTimeMillis() - appStorage.getLong(OTA_LAST_CHECK_TIMESTAMP_KEY,
                0L) < OTA_CHECK_PERIOD_MS) {
            Single.just(false)
        } else {
            serviceConfigurations.refreshIfStale(false)
                .andThen(Single.defer { checkVersionCode() })
        }
    }

    private fun checkVersionCode(): Single<Boolean> {
        val minVersionCode = serviceConfigurations.badVersions
            .find { it.startsWith(MIN_VERSION_CODE_PREFIX) }
            ?.removePrefix(MIN_VERSION_CODE_PREFIX)
            ?.toIntOrNull()
        // True when an entry such as "androidMinVersionCode_120" exceeds a version code of 110, or
        // when the exact code is listed. The timestamp is saved only on false, so a required
        // update is re-checked on every call.
        return if (minVersionCode != null && minVersionCode > versionCode ||
            serviceConfigurations.badVersions.contains(versionCode.toString())
        ) {
            Single.just(true)
        } else {
            appStorage.putLong(OTA_LAST_CHECK_TIMESTAMP_KEY, System.currentTimeMillis())
            Single.just(false)
        }
    }

    companion object {
        private const val MIN_VERSION_CODE_PREFIX = "androidMinVersionCode_"
        /**
         * 1,800,000 ms, an Int widened to Long in the comparison.
         */
        private const val OTA_CHECK_PERIOD_MS = 30 * 60 * 1000
        private const val OTA_LAST_CHECK_TIMESTAMP_KEY = "last_ota_check_ts"
    }
}
