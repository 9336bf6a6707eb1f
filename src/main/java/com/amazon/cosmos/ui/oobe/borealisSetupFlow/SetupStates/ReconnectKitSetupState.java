/*
 * Reuses kit setup for reconnecting: onEnter and advance are inherited, while createIntent opens
 * the kit screen in partial-flow mode instead of the full flow. It still passes the access point
 * id, session id and alarm eligibility.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;

import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity;

/**
 * Reconnect state to setup kits.
 */
public class ReconnectKitSetupState extends KitSetupState {
  @Override
  public Intent createIntent(FlowState flowState) {
    return BorealisKitOOBEActivity.createIntent(flowState.getAccessPointId(),
        flowState.getSessionId(), BorealisKitOOBEStateManager.FlowType.PARTIAL_FLOW_SETUP,
        flowState.isAlarmEligible());
  }
}
