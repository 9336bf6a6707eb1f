/*
 * Runs the kit setup step with the full-flow screen, passing the access point id, session id and
 * alarm eligibility. advance resets the camera legal-screen flag, adds KIT_SETUP_PROGRESS and
 * takes the skip-in-home-delivery and alarm-eligible flags from the result, each of which is false
 * if missing.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity;

/**
 * State representing the kit setup, launched as a full flow setup.
 */
public class KitSetupState implements ResidenceSetupState {
  @Override
  public Intent createIntent(FlowState flowState) {
    return BorealisKitOOBEActivity.createFullFlowIntent(flowState.getAccessPointId(),
        flowState.getSessionId(), flowState.isAlarmEligible());
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
    // Resetting this to false makes a later camera step treat the legal screen as not yet seen.
    flowState.setCameraLegalScreenSeen(false);
    flowState.setProgressSoFar(flowState.getProgressSoFar() + KIT_SETUP_PROGRESS);
    flowState.setSkipInHomeDeliverySetup(savedData.getBoolean("skip_in_home_delivery"));
    flowState.setAlarmEligible(savedData.getBoolean("is_alarm_eligible"));
  }

  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {}

  @Override
  public int getName() {
    return KIT_SETUP;
  }
}
