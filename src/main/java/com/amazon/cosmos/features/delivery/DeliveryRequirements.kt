/*
 * Decides whether delivery requirements are met by taking the first eligibility state the
 * repository emits and asking that state whether it is eligible.
 */
package com.amazon.cosmos.features.delivery

import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository

/**
 * Checks delivery requirements using the [EligibilityState] provided by the repository.
 */
open class DeliveryRequirements(
    private val eligibilityStateRepository: EligibilityStateRepository,
    private val accessPointUtils: AccessPointUtils
) {

    /**
     * Blocks the calling thread until the repository emits, and the cast throws if the emitted
     * value is not an EligibilityState.
     */
    private fun getEligibilityState(): EligibilityState =
        eligibilityStateRepository.getEligibility().blockingFirst() as EligibilityState

    open fun meetsRequirements(): Boolean = getEligibilityState().isEligible()

}
