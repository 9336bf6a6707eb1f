/*
 * Setup state 300, where the user picks the garage's address. Entering or advancing copies
 * accessPointId and addressId from the result bundle into FlowState, and advancing also adds 80 to
 * progress. Its intent opens the garage setup activity with the access point and session id.
 */
package com.amazon.cosmos.features.oobe.garage.flows.setupstates

import android.content.Intent
import android.os.Bundle
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState

class GarageAddressSelectState : ResidenceSetupState {
    override fun getName() = 300

    private fun readSetupParams(flowState: FlowState, data: Bundle) {
        // A missing key yields null and overwrites the earlier value.
        flowState.accessPointId = data.getString("accessPointId")
        flowState.addressId = data.getString("addressId")
    }

    override fun onEnter(state: FlowState, data: Bundle) {
        readSetupParams(state, data)
    }

    override fun advance(state: FlowState, data: Bundle) {
        state.progressSoFar += 80
        readSetupParams(state, data)
    }

    override fun createIntent(flowState: FlowState): Intent? {
        return GarageOOBEActivity.createIntent(
            flowState.accessPointId,
            flowState.sessionId
        )
    }
}
