/*
 * Handles the home address step. createIntent opens the welcome screen with the session id and the
 * current address id. advance keeps the address returned under addressId and adds
 * HOME_ADDRESS_SETUP_PROGRESS to the total.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity;

/**
 * The state to handle the home address selection. The address id is cleared on entering.
 */
public class HomeAddressSelectionState implements ResidenceSetupState {
  @Override
  public Intent createIntent(FlowState flowState) {
    // If onEnter ran first and nothing set the address in between, the address id passed here is
    // null.
    return HomeWelcomeOOBEActivity.createIntent(flowState.getSessionId(), flowState.getAddressId());
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
    flowState.setAddressId(savedData.getString("addressId"));
    flowState.setProgressSoFar(flowState.getProgressSoFar() + HOME_ADDRESS_SETUP_PROGRESS);
  }

  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {
    flowState.setAddressId(null);
  }

  @Override
  public int getName() {
    return HOME_ADDRESS_SETUP;
  }
}
