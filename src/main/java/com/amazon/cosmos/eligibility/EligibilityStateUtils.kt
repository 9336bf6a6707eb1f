package com.amazon.cosmos.eligibility

/**
 * Utility functions for working with EligibilityState.
 */
object EligibilityStateUtils {

    /**
     * Checks if the given access point type is enabled.
     *
     * @param eligibilityState The current eligibility state
     * @param accessPointType The type of access point to check (RESIDENCE or VEHICLE)
     * @return True if the given access point type is enabled, false for any other type
     */
    @JvmStatic
    fun isEligible(eligibilityState: EligibilityState, accessPointType: String): Boolean {
        // The match is exact and case-sensitive, so "residence" or a blank string returns false.
        return when (accessPointType) {
            "RESIDENCE" -> eligibilityState.isResidenceEnabled
            "VEHICLE" -> eligibilityState.isVehicleEnabled
            else -> false
        }
    }

    /**
     * Checks if any benefit is enabled.
     *
     * @param eligibilityState The current eligibility state
     * @return True if any benefit is enabled
     */
    @JvmStatic
    fun isAnyBenefitEnabled(eligibilityState: EligibilityState): Boolean {
        // True when either benefit is set. It is false for a map that has neither key.
        return eligibilityState.isPolarisPrimeBenefitEnabled || eligibilityState.isBorealisPrimeBenefitEnabled
    }

    /**
     * Checks eligibility without considering access point type.
     *
     * @param eligibilityState The current eligibility state
     * @param accessPointType Ignored
     * @return True if address eligibility V2 is enabled
     */
    @JvmStatic
    fun isEligibleIgnoringType(eligibilityState: EligibilityState, accessPointType: String?): Boolean {
        // The access point type is never read. The result depends only on the V2 flag, which is
        // true by default when its key is absent.
        return eligibilityState.isAddressEligibilityV2Enabled
    }

    /**
     * A plain pass-through, made static for Java callers.
     */
    @JvmStatic
    fun isGarageDoorAccessEnabled(eligibilityState: EligibilityState): Boolean {
        return eligibilityState.isGarageDoorAccessEnabled
    }

    /**
     * Reads isServiceVehicleEnabled, not the isVehicleEnabled used for "VEHICLE" above.
     */
    @JvmStatic
    fun isServiceVehicleEnabled(eligibilityState: EligibilityState): Boolean {
        return eligibilityState.isServiceVehicleEnabled
    }

    /**
     * Reads isServiceResidenceEnabled, not the isResidenceEnabled used for "RESIDENCE" above.
     */
    @JvmStatic
    fun isServiceResidenceEnabled(eligibilityState: EligibilityState): Boolean {
        return eligibilityState.isServiceResidenceEnabled
    }
}
