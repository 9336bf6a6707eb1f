/*
 * Setup state 400, where the garage is linked. Entering or advancing copies accessPointId and the
 * camera-setup request from the result bundle into FlowState. Its intent opens the link activity
 * with ids, session parameters and whether the garage is still under setup.
 */
package com.amazon.cosmos.features.oobe.garage.flows.setupstates

import android.content.Intent
import android.os.Bundle
import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState

class LinkGarageState : ResidenceSetupState {
    override fun getName() = 400

    override fun advance(state: FlowState, data: Bundle) {
        // The 80 from address selection or start plus this 20 gives 100.
        state.progressSoFar += 20
        readSetupParams(state, data)
    }

    private fun readSetupParams(flowState: FlowState, data: Bundle) {
        flowState.accessPointId = data.getString("accessPointId")
        // getBoolean returns false when the key is missing, so an earlier true is cleared.
        flowState.isGoingToCameraReconnect = data.getBoolean("requestedCameraSetup")
    }

    override fun createIntent(flowState: FlowState): Intent? {
        return LinkGarageActivity.createIntent(
            flowState.accessPointId,
            flowState.addressId,
            flowState.toSessionParams(),
            flowState.isGarageUnderSetup
        )
    }

    override fun onEnter(state: FlowState, data: Bundle) {
        readSetupParams(state, data)
    }
}
