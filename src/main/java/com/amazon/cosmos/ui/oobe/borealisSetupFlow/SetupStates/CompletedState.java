/*
 * Terminal completed step of the setup flow. createIntent returns null, so no screen is shown, and
 * onEnter and advance leave the flow state untouched.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;

public class CompletedState implements ResidenceSetupState {
  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {}

  @Override
  public Intent createIntent(FlowState flowState) {
    return null;
  }

  @Override
  public int getName() {
    return COMPLETE;
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
  }
}
