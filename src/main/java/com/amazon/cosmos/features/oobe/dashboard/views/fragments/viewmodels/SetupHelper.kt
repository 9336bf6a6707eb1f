/*
 * Wraps the residence setup and eligibility repositories for the dashboard. It offers a one-shot
 * eligibility read as an Observable, a Completable that marks home setup complete and records a
 * DONE metric, and the pending-setup check used to decide whether the home card is selected. The
 * class and its public methods are open, so subclasses can replace any of them.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels

import com.amazon.cosmos.data.ResidenceSetupRepository
import com.amazon.cosmos.devices.model.Device
import com.amazon.cosmos.devices.model.ResidenceMetricDevice
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

open class SetupHelper(
    private val residenceSetupRepository: ResidenceSetupRepository,
    private val eligibilityStateRepository: EligibilityStateRepository,
    private val oobeMetrics: OOBEMetrics
) {
    private val tag = LogUtils.getTag(SetupHelper::class.java)

    class PolarisSetupLoadException : Exception()

    /**
     * firstOrError keeps only the first emission. An empty source fails with
     * NoSuchElementException. Errors are logged here and then passed on to the subscriber.
     */
    private fun getEligibilityState(): Single<EligibilityState> =
            eligibilityStateRepository.getEligibility().firstOrError()
                    .doOnError { LogUtils.error(tag, "Failed to load eligibility state", it) }

    /**
     * The session id is read when subscribed. A missing flow state or session id becomes an empty
     * string. If completeHomeSetup throws, the metric is skipped and the Completable errors.
     */
    open fun completeSetup(): Completable =
        Single.fromCallable { residenceSetupRepository.getFlowState("complete_home_setup_flow")?.sessionId.orEmpty() }
                .flatMapCompletable {
                    Completable.fromAction {
                        residenceSetupRepository.completeHomeSetup()
                        recordMetrics(ResidenceMetricDevice(), it)
                    }
                }

    private fun recordMetrics(device: Device, sessionId: String) {
        oobeMetrics.logDeviceSetupEvent(sessionId, "DONE", "COMPLETE",
                device, false, "RESET", null, "CO_SETUP_DASH")
    }

    open fun getEligibilityStateObservable(): Observable<EligibilityState> = getEligibilityState().toObservable()

    /**
     * Returns hasPendingHomeSetup unchanged. The view model treats true as one of the conditions
     * for a completed home card.
     */
    open fun isResidenceSetupReady() = residenceSetupRepository.hasPendingHomeSetup()
}
