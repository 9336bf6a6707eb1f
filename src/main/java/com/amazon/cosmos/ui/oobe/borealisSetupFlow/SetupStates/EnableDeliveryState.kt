/*
 * Setup state for the enable-delivery step: its screen is EnableDeliveryOOBEActivity for the
 * flow's access point, entering it changes nothing, and advancing records progressSoFar = 2.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates

import android.content.Intent
import android.os.Bundle
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState
import com.amazon.cosmos.ui.oobe.views.activities.EnableDeliveryOOBEActivity

class EnableDeliveryState : ResidenceSetupState {
    override fun getName(): Int {
        return ResidenceSetupState.ENABLE_DELIVERY
    }

    override fun createIntent(flowState: FlowState): Intent {
        // Built with the application context, so no activity is needed to create it.
        return EnableDeliveryOOBEActivity.createIntent(CosmosApplication.getApplication(), flowState.accessPointId)
    }

    override fun onEnter(flowState: FlowState?, data: Bundle) {

    }

    override fun advance(flowState: FlowState?, data: Bundle) {
        flowState?.progressSoFar = 2
    }

}
