/*
 * Drives the enable-delivery setup as a single-step flow whose FlowState is stored in
 * ResidenceSetupRepository under the setupFlow key. start creates and saves a fresh state with a
 * new session ID and logs the start metric. A later onResult reloads that saved state, sends it
 * down the cancel or complete path according to the result code, and saves it back, so start must
 * run before onResult.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow

import android.app.Activity
import android.os.Bundle
import com.amazon.cosmos.data.ResidenceSetupRepository
import com.amazon.cosmos.devices.model.ResidenceMetricDevice
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CancelledState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CompletedState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.EnableDeliveryState
import java.util.UUID

class EnableDeliveryFlow(private val residenceSetupRepository: ResidenceSetupRepository, private val accessPointId: String, private val oobeMetrics: OOBEMetrics, private val setupFlow: String) : ResidenceSetupFlow {
    private val residenceMetricDevice = ResidenceMetricDevice()

    override fun start(): FlowState {
        val flowState = FlowState(setupFlow, EnableDeliveryState()).apply {
            this.accessPointId = this@EnableDeliveryFlow.accessPointId
            this.sessionId = UUID.randomUUID().toString()
            this.sessionType = "ENABLE_DELIVERY"
        }

        residenceSetupRepository.saveFlowState(flowState)

        oobeMetrics.logStarted(flowState.sessionId, residenceMetricDevice,
                "ENABLE_DELIVERY_STARTED",
                "EnableDeliveryInitialScreenName")

        return flowState
    }

    override fun onResult(resultCode: Int, data: Bundle): FlowState {
        // Throws NullPointerException if no state was saved under setupFlow, for example when
        // start was never called.
        val flowState = residenceSetupRepository.getFlowState(setupFlow)!!

        when (resultCode) {
            Activity.RESULT_OK, Activity.RESULT_CANCELED -> {
                cancel(data, flowState)
            }
            else -> complete(data, flowState)
        }

        // Saving after either branch leaves the repository holding the CompletedState or
        // CancelledState just set.
        residenceSetupRepository.saveFlowState(flowState)

        return flowState
    }

    /**
     * Lets the current state advance first (EnableDeliveryState records progressSoFar = 2), then
     * replaces it with CompletedState before logging success and resetting.
     */
    private fun complete(data: Bundle, flowState: FlowState) {
        (flowState.residenceSetupState)
                .advance(flowState, data)

        flowState.residenceSetupState = CompletedState()

        oobeMetrics.logSetupDone(flowState.sessionId, residenceMetricDevice,
                "ENABLE_DELIVERY_SUCCESS")

        flowState.reset()
    }

    private fun cancel(data: Bundle, flowState: FlowState) {
        (flowState.residenceSetupState)
                .onEnter(flowState, data)

        oobeMetrics.logUserExit(flowState.sessionId, residenceMetricDevice,
                "EnableDeliveryCanceledScreenName")

        flowState.residenceSetupState = CancelledState()
    }

}
