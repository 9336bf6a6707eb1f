/*
 * Placeholder setup state named DEPRECATED that opens no screen, because createIntent returns
 * null, and whose onEnter and advance do nothing, so callers of createIntent must handle null.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates

import android.content.Intent
import android.os.Bundle
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState

class DeprecatedState : ResidenceSetupState {
    override fun getName(): Int {
        return ResidenceSetupState.DEPRECATED
    }

    override fun createIntent(flowState: FlowState): Intent? {
        return null
    }

    override fun onEnter(flowState: FlowState?, data: Bundle) {
        // NOOP
    }

    override fun advance(flowState: FlowState?, data: Bundle) {
        // NOOP
    }
}
