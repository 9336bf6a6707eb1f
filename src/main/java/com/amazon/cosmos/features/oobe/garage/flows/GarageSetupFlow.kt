/*
 * Runs garage setup as a state machine kept in FlowState. start builds a fresh state and stops at
 * a deprecated state when eligibility says so; otherwise it goes straight to linking or completion
 * when the access point already has addresses. onResult reloads the saved state by its flow key,
 * lets the result code pick a handler that advances or replaces residenceSetupState, and saves it
 * again. Setup states are told apart by their numeric names, such as 300 for address selection and
 * 400 for linking. Every metrics event carries the session id chosen in createFlowState.
 */
package com.amazon.cosmos.features.oobe.garage.flows

import android.app.Activity
import android.os.Bundle
import com.amazon.cosmos.data.ResidenceSetupRepository
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.Device
import com.amazon.cosmos.devices.model.GarageDoor
import com.amazon.cosmos.devices.model.ResidenceMetricDevice
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.features.oobe.garage.flows.setupstates.GarageAddressSelectState
import com.amazon.cosmos.features.oobe.garage.flows.setupstates.LinkGarageState
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupFlow
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CancelledState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CompletedState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.DeprecatedState
import com.amazon.cosmos.utils.LogUtils
import java.util.UUID

/*
Flow to set up a garage. Its progress is kept in FlowState, which is saved through the setup repository.
 */
class GarageSetupFlow(
    private val setupRepository: ResidenceSetupRepository,
    private val accessPointUtils: AccessPointUtils,
    private val oobeMetrics: OOBEMetrics,
    private val accessPointId: String?,
    private val eligibilityState: EligibilityState
) : ResidenceSetupFlow {
    /**
     * One instance stands in for the device in the start event and whenever the real garage door
     * cannot be found.
     */
    private val metricDevice = ResidenceMetricDevice()

    override fun start(): FlowState {
        val flowState = createFlowState()
        // Returns before any metrics are logged and without saving the state.
        if (eligibilityState.isGarageSetupDeprecated()) {
            flowState.residenceSetupState = DeprecatedState()
            return flowState
        }

        oobeMetrics.logStarted(
                flowState.sessionId,
                metricDevice,
                "BOREALIS_GARAGE_SETUP_STARTED",
                "GarageSetupScreenName")

        val accessPoint = accessPointUtils.getAccessPointById(flowState.accessPointId)
        val accessPointAddressIds = accessPoint?.addressIdSet

        // A missing access point or an empty address set leaves the state at
        // GarageAddressSelectState from createFlowState, with progress unchanged.
        if (accessPointAddressIds.orEmpty().isEmpty()) {
            flowState.isGarageUnderSetup = true
            setupRepository.saveFlowState(flowState)
            return flowState
        }

        flowState.isGarageUnderSetup = accessPoint?.isGarageSetupStarted ?: false
        // requireNotNull cannot fail here because the set was just shown to be non-empty; first()
        // takes whichever id the set yields first.
        flowState.addressId = requireNotNull(accessPointAddressIds).first()
        // Matches the 80 that GarageAddressSelectState.advance would have added, so the later +20
        // from LinkGarageState reaches 100.
        flowState.progressSoFar = 80
        flowState.residenceSetupState = LinkGarageState()

        if (accessPointUtils.hasSingleGarageDoor(accessPoint)) {
            // Nothing left to do here and move to complete state.
            flowState.residenceSetupState = CompletedState()
        }

        setupRepository.saveFlowState(flowState)
        return flowState
    }

    override fun onResult(resultCode: Int, data: Bundle): FlowState {
        val state = loadFlowState()

        when (resultCode) {
            Activity.RESULT_OK -> handleErrorResult(state)
            Activity.RESULT_CANCELED -> handleCancelResult(state, data)
            else -> handleSuccessResult(state, data)
        }

        setupRepository.saveFlowState(state)
        return state
    }

    private fun loadFlowState(): FlowState {
        // This key must match the one createFlowState passes to FlowState, or a saved state is
        // never found.
        var flowState = setupRepository.getFlowState("garage_setup_flow_1_5")
        if (flowState == null) {
            LogUtils.error(TAG,"Flow state was null!")
            // Falls back to a fresh state, saved at once so the next load finds it.
            flowState = createFlowState()
            setupRepository.saveFlowState(flowState)
        }
        return flowState
    }

    private fun handleCancelResult(state: FlowState, data: Bundle) {
        // Lets the current state read ids from the cancel bundle before it is replaced.
        state.residenceSetupState.onEnter(state, data)
        oobeMetrics.logUserExit(state.sessionId, GarageDoor(), "GarageSetupScreenName")
        state.residenceSetupState = CancelledState()
    }

    private fun handleErrorResult(state: FlowState) {
        // 400 is the name of LinkGarageState
        if (state.stateName == 400) {
            // An unfinished garage goes back to address selection instead of ending the flow.
            if (state.isGarageUnderSetup) {
                state.residenceSetupState = GarageAddressSelectState()
            } else {
                state.residenceSetupState = CancelledState()
            }
        } else {
            state.residenceSetupState = CancelledState()
        }
    }

    private fun handleSuccessResult(state: FlowState, data: Bundle) {
        // advance runs first, so progress and ids from the bundle are already updated when
        // stateName is checked.
        state.residenceSetupState.advance(state, data)

        // 300 is the name of GarageAddressSelectState, 400 the name of LinkGarageState
        when (state.stateName) {

            100 -> state.residenceSetupState = CompletedState()

            300 -> {
                state.residenceSetupState = LinkGarageState()
                reportSetupStep(state, "GARAGE_DOOR_SETUP_STARTED", GarageDoor())
            }

            400 -> {
                val device =
                    accessPointUtils.getGarageDoor(state.accessPointId)
                if (device == null) {
                    LogUtils.error(TAG, "Garage door was null at end of garage setup")
                    reportDeviceEvent(state, "GARAGE_DOOR_SETUP_SUCCESS", metricDevice)
                } else {
                    reportDeviceEvent(state, "GARAGE_DOOR_SETUP_SUCCESS", device)
                }

                // Only ever sets the flag to true; a missing or non-Boolean value leaves what
                // LinkGarageState.advance already wrote.
                if (!data.isEmpty &&
                    data.get("requestedCameraSetup") == true) {
                    state.isGoingToCameraReconnect = true
                }

                state.residenceSetupState = CompletedState()
            }
        }
    }

    /**
     * Reuses the SESSION_ID from the access point's setup attributes so a resumed setup keeps the
     * same metrics session, and otherwise makes a random one.
     */
    private fun createFlowState(): FlowState {
        val accessPoint: AccessPoint? =
                accessPointUtils.getAccessPointById(accessPointId)
        val sessionId =
                accessPoint?.setupAttributes?.get("SESSION_ID")
                ?: UUID.randomUUID().toString()
        val result = FlowState("garage_setup_flow_1_5", GarageAddressSelectState())
        // Uses the id given to the constructor, not one from a result bundle.
        result.accessPointId = (accessPointId)
        result.sessionId = (sessionId)
        result.setSessionType("GARAGE")
        return result
    }

    private fun reportDeviceEvent(state: FlowState, event: String?, device: Device) {
        attachFlowToDevice(state, device)
        oobeMetrics.logSetupDone(state.sessionId, device, event)
    }

    private fun attachFlowToDevice(state: FlowState, device: Device) {
        // Replaces the device's address list with a one-element list holding the flow's addressId,
        // even when that id is null.
        device.addressIdList = listOf(state.addressId)
        device.accessPointId = state.accessPointId
    }

    private fun reportSetupStep(state: FlowState, event: String?, device: Device) {
        attachFlowToDevice(state, device)

        oobeMetrics.logStarted(state.sessionId, device, event, "GarageSetupScreenName")
    }

    companion object {
        private val TAG = LogUtils.getTag(GarageSetupFlow::class.java)
    }
}
