package com.amazon.cosmos.ui.settings.tasks

import com.amazon.cosmos.delivery.VideoUnavailableDeliveryOption
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.utils.TextUtilsComppai

import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Task for updating Video unavailable delivery preference
 */
open class UpdateVideoUnavailableDeliveryPrefTask(
    private val accessPointStorage: @JvmSuppressWildcards AccessPointStorage,
    private val admsClient: @JvmSuppressWildcards AdmsClient
) {
    /**
     * Updates the delivery preference for the access point referenced by the accessPointId
     */
    fun updatePreference(accessPointId: String,
                         deliveryOption: VideoUnavailableDeliveryOption): Completable =
            admsClient.updateAccessPointSettingsAsync(accessPointId,
                    buildPreferenceMap(deliveryOption))
                    .andThen(admsClient.getAccessPointRx(accessPointId))
                    .flatMapCompletable { storeDeliveryPreference(accessPointId, it) }

    /**
     * Stores the delivery preference for the access point referenced by the accessPointId
     */
    private fun storeDeliveryPreference(accessPointId: String, accessPoint: AccessPoint):
            CompletableSource {
        // The value cached locally is the one read back from the server after the update, not the
        // value that was requested.
        val secureAttributes = accessPoint.secureAttributesMap
        val videoUnavailableDeliveryPref =
                secureAttributes["VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE"] as String?
        updateLocalPreference(accessPointId, videoUnavailableDeliveryPref)
        // Caching is synchronous, so this completes at once; anything it throws surfaces as
        // onError through flatMapCompletable.
        return Completable.complete()
    }

    /**
     * Builds up a preferences map for updating from the preference key
     */
    private fun buildPreferenceMap(option: VideoUnavailableDeliveryOption): Map<String, String> =
            mutableMapOf<String, String>().apply {
                this[option.preference] = option.preferenceValue
            }

    /**
     * Caches the preference locally for the access point
     */
    private fun updateLocalPreference(accessPointId: String, preference: String?) {
        // Nothing is cached if the access point isn't in local storage, or if the server returned
        // a null or blank preference; the old cached value then stays.
        accessPointStorage.get(accessPointId)?.let {
            if (TextUtilsComppai.isBlank(preference)) return@let
            it.secureAttributesMap["VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE"] = preference
            accessPointStorage.put(it)
        }
    }
}
