/*
 * Builds an EligibilityState from the string-keyed Boolean flags of an ACIS eligibility response.
 * fromResponse only takes the eligibility status map out of the response and hands it to
 * fromStatusMap. fromStatusMap reads a fixed set of keys one by one and passes the twenty
 * resulting Booleans to the EligibilityState constructor. Keys not listed here are ignored, and a
 * listed key missing from the map falls back to a default instead of causing an error. The object
 * holds no state, so its methods can be called in any order.
 */
package com.amazon.cosmos.eligibility

import com.amazon.acis.IsCustomerEligibleResponse

/**
 * Transformer for creating EligibilityState from ACIS API responses.
 */
object EligibilityStateTransformer {

    /**
     * Creates an EligibilityState from a status map.
     *
     * @param statusMap The eligibility status map from the API
     * @return The corresponding EligibilityState
     */
    @JvmStatic
    fun fromStatusMap(statusMap: Map<String, Boolean>): EligibilityState {
        // Basic eligibility features
        val polarisPrimeBenefit = statusMap["POLARIS_PRIME_BENEFIT"] ?: false
        // Each lookup uses ?: to supply a default when the key is absent. Here the default is
        // false, so an empty map yields false for every flag except addressEligibilityV2Enabled.
        val borealisPrimeBenefit = statusMap["BOREALIS_PRIME_BENEFIT"] ?: false
        val garageDoorAccessEnabled = statusMap["FEATURE_GARAGE_DOOR_ACCESS"] ?: false
        val residenceEnabled = statusMap["FEATURE_SERVICE_RESIDENCE"] ?: false
        val vehicleEnabled = statusMap["FEATURE_SERVICE_VEHICLE"] ?: false
        val videoUnavailableDeliveryEnabled = statusMap["FEATURE_VIDEO_UNAVAILABLE_DELIVERY"] ?: false

        // General feature flags
        val multiOwnerEnabled = statusMap["FEATURE_MULTI_OWNER_V1"] ?: false
        // Unlike every other key, this one defaults to true. A map without
        // FEATURE_ADDRESS_ELIGIBILITY_V2 still reports address eligibility V2 as enabled, and only
        // an explicit false turns it off.
        val addressEligibilityV2Enabled = statusMap["FEATURE_ADDRESS_ELIGIBILITY_V2"] ?: true
        val ringBaseStationV1Enabled = statusMap["DEVICE_MODEL_RING_BASE_STATION_V1"] ?: false
        val chamberlainCameraEnabled = statusMap["DEVICE_MANUFACTURER_CHAMBERLAIN_CAMERA"] ?: false
        val keyBoxAccessEnabled = statusMap["FEATURE_KEY_BOX_ACCESS"] ?: false

        // Deprecation feature flags
        val polarisDeprecationAnnouncementEnabled = statusMap["FEATURE_POLARIS_DEPRECATION_ANNOUNCEMENT"] ?: false
        val polarisDeprecationShutdownEnabled = statusMap["FEATURE_POLARIS_DEPRECATION_SHUTDOWN"] ?: false
        val hideDisablementButtonEnabled = statusMap["FEATURE_HIDE_DISABLEMENT_BUTTON"] ?: false
        val racpDeliverySettingHiddenEnabled = statusMap["FEATURE_RACP_DELIVERY_SETTING_HIDDEN"] ?: false

        // Key app deprecation feature flags
        val keyAppDeprecationRedirectLockSetupEnabled = statusMap["FEATURE_KEY_APP_DEPRECATION_REDIRECT_LOCK_SET_UP"] ?: false
        val keyAppDeprecationRedirectGdoSetupEnabled = statusMap["FEATURE_KEY_APP_DEPRECATION_REDIRECT_GDO_SET_UP"] ?: false
        val keyAppDeprecationRedirectSettingsEnabled = statusMap["FEATURE_KEY_APP_DEPRECATION_REDIRECT_SETTINGS"] ?: false
        val keyAppDeprecationRedirectMultiownerEnabled = statusMap["FEATURE_KEY_APP_DEPRECATION_REDIRECT_MULTIOWNER"] ?: false
        val keyAppDeprecationShutdownEnabled = statusMap["FEATURE_KEY_APP_DEPRECATION_SHUTDOWN"] ?: false

        // Arguments are positional, so their order must match the EligibilityState constructor's
        // parameter order exactly. Since all twenty are Booleans, a swap still compiles without
        // warning. borealisPrimeBenefit is passed first here, even though polarisPrimeBenefit is
        // read first above.
        return EligibilityState(
            borealisPrimeBenefit, polarisPrimeBenefit,
            garageDoorAccessEnabled, residenceEnabled, vehicleEnabled, videoUnavailableDeliveryEnabled,
            multiOwnerEnabled, addressEligibilityV2Enabled, ringBaseStationV1Enabled, chamberlainCameraEnabled, keyBoxAccessEnabled,
            polarisDeprecationAnnouncementEnabled, polarisDeprecationShutdownEnabled, hideDisablementButtonEnabled,
            racpDeliverySettingHiddenEnabled, keyAppDeprecationRedirectLockSetupEnabled,
            keyAppDeprecationRedirectGdoSetupEnabled, keyAppDeprecationRedirectSettingsEnabled,
            keyAppDeprecationRedirectMultiownerEnabled, keyAppDeprecationShutdownEnabled
        )
    }

    /**
     * Creates an EligibilityState from an ACIS response.
     *
     * @param response The response from ACIS API
     * @return The corresponding EligibilityState
     */
    @JvmStatic
    fun fromResponse(response: IsCustomerEligibleResponse): EligibilityState {
        // Only the status map is taken from the response, so no other part of it affects the
        // resulting state.
        val statusMap: Map<String, Boolean> = response.eligibilityStatusMap
        return fromStatusMap(statusMap)
    }
}
