/*
 * Runs a security-panel reconnect flow that may continue into kit reconnection, keeping its
 * FlowState in ResidenceSetupRepository under the "security_panel_reconnect" key. start saves a
 * fresh state that begins at SecurityPanelSetupState with a new session ID, and it logs no metric.
 * Each onResult reloads that state, applies the cancel or complete path, and saves it back. On
 * completion, the panel step either ends the flow or hands off to ReconnectKitSetupState,
 * depending on the AccessPointUtils checks, while a kit step always ends it.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow

import android.app.Activity
import android.os.Bundle
import com.amazon.cosmos.data.ResidenceSetupRepository
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.ResidenceMetricDevice
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CancelledState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CompletedState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ReconnectKitSetupState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.SecurityPanelSetupState
import java.util.UUID

class SecurityPanelReconnectFlow(private val residenceSetupRepository: ResidenceSetupRepository,
                                 private val accessPointId: String,
                                 private val oobeMetrics: OOBEMetrics,
                                 private val accessPointUtils: AccessPointUtils) : ResidenceSetupFlow {
    private val residenceMetricDevice = ResidenceMetricDevice()

    override fun start(): FlowState {
        val flowState = FlowState("security_panel_reconnect", SecurityPanelSetupState()).apply {
            this.accessPointId = this@SecurityPanelReconnectFlow.accessPointId
            this.sessionId = UUID.randomUUID().toString()
            this.sessionType = "SECURITY_PANEL_RECONNECT"
        }

        residenceSetupRepository.saveFlowState(flowState)

        return flowState
    }

    override fun onResult(resultCode: Int, data: Bundle): FlowState {
        // Throws NullPointerException if start has not first saved a state under this key.
        val flowState = residenceSetupRepository.getFlowState("security_panel_reconnect")!!

        when (resultCode) {
            Activity.RESULT_OK, Activity.RESULT_CANCELED -> {
                cancel(data, flowState)
            }
            else -> complete(data, flowState)
        }

        residenceSetupRepository.saveFlowState(flowState)

        return flowState
    }

    private fun complete(data: Bundle, flowState: FlowState) {
        // Dispatches on the current state's name. Any name other than KIT_SETUP or
        // SECURITY_PANEL_SETUP throws UnsupportedOperationException, whose message reports the
        // unexpected state name.
        when (flowState.stateName) {
            ResidenceSetupState.KIT_SETUP -> {
                (flowState.residenceSetupState).advance(flowState, data)
                finish(flowState)
            }
            ResidenceSetupState.SECURITY_PANEL_SETUP -> {
                (flowState.residenceSetupState).advance(flowState, data)

                oobeMetrics.logSetupDone(flowState.sessionId, residenceMetricDevice,
                        "SECURITY_PANEL_SETUP_SUCCESS")

                // Reconnect the kits next only if the access point qualifies; otherwise the flow is done
                if (accessPointUtils.hasSingleGarageDoorById(flowState.accessPointId) ||
                        !accessPointUtils.isEnabledPointById(flowState.accessPointId) ||
                        accessPointUtils.isFlaggedById(accessPointId)) {
                    // Example: an access point with a single garage door ends the flow here, so
                    // the kit step is skipped.
                    finish(flowState)
                } else {
                    // Leaves the flow open in the new state; onResult saves it, so the next result
                    // resumes from there.
                    flowState.residenceSetupState = ReconnectKitSetupState()
                }
            }
            else -> throw UnsupportedOperationException("Unsupported forward navigation from : ${flowState.stateName}")
        }
    }

    /**
     * Shared end step for both branches of complete: it marks the flow completed and then resets
     * the FlowState.
     */
    private fun finish(flowState: FlowState) {
        flowState.residenceSetupState = CompletedState()
        flowState.reset()
    }

    private fun cancel(data: Bundle, flowState: FlowState) {
        (flowState.residenceSetupState)
                .onEnter(flowState, data)

        oobeMetrics.logUserExit(flowState.sessionId, residenceMetricDevice,
                "SecurityPanelReconnectCanceledScreenName")

        flowState.residenceSetupState = CancelledState()
    }
}
