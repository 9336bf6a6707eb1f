/*
 * The setup step that opens the security panel screen. Its Intent combines the flow type, access
 * point, address and session from FlowState with a device description fixed to a security panel.
 * Entering the step does nothing. Advancing it only raises the flow's progress by
 * SECURITY_PANEL_SETUP_PROGRESS.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.views.activities.SecurityPanelOOBEActivity;

public class SecurityPanelSetupState implements ResidenceSetupState {
    @Override
    public int getName() {
        return SECURITY_PANEL_SETUP;
    }

    @Override
    public Intent createIntent(final FlowState flowState) {
        // The vendor is always "RING" for this step, whatever the flow state holds. The panel
        // selection reads the device type.
        final ConnectedDeviceInfo panelInfo = ConnectedDeviceInfo.fromVendorName("RING");
        // Overwrites whatever device type fromVendorName set, so the screen always receives a
        // security panel.
        panelInfo.deviceType = "SECURITY_PANEL";
        return SecurityPanelOOBEActivity
                .createIntent(flowState.getSetupFlowType(), 
                              flowState.getAccessPointId(),
                              flowState.getAddressId(),
                        panelInfo,
                              flowState.getSessionId());
    }

    @Override
    public void onEnter(final FlowState flowState, final Bundle params) {

    }

    @Override
    public void advance(final FlowState flowState, final Bundle params) {
        // Adds 10 to the running total; for example, progress of 40 becomes 50.
        flowState.setProgressSoFar(flowState.getProgressSoFar() + SECURITY_PANEL_SETUP_PROGRESS);
    }
}
