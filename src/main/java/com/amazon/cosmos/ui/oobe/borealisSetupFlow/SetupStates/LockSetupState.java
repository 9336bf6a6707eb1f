/*
 * Runs lock setup for the chosen entry device. onEnter restores the access point id and saved
 * restore state from the bundle, and createIntent passes them with the session parameters, model
 * id and progress to the lock setup screen. advance stores the returned access point id, adds
 * LOCK_SETUP_PROGRESS and clears the restore state so it is not reused.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.LockSetupRestoreState;
import com.amazon.cosmos.ui.oobe.views.activities.LockOOBEActivity;

/**
 * Launches the lock setup screen for the selected entry device.
 */
public class LockSetupState implements ResidenceSetupState {
  private final int stepCompleteType;

  public LockSetupState(int stepCompletionType) {
    this.stepCompleteType = stepCompletionType;
  }

  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {
    // This state reads the key accesspointid in lower case; results must use that exact spelling
    // or the id becomes null.
    flowState.setAccessPointId(savedData.getString("accesspointid"));
    flowState.setLockSetupRestoreState((LockSetupRestoreState) savedData.getParcelable("save_state"));
  }

  @Override
  public Intent createIntent(FlowState flowState) {
    // Reads modelId from the selected entry device, so a lock must have been selected before this
    // runs.
    return LockOOBEActivity.createIntent(flowState.getAccessPointId(), flowState.toSessionParams(),
        flowState.getSelectedEntryDeviceInfo().modelId, new SetupProgress(
            flowState.getProgressSoFar(), LOCK_SETUP_PROGRESS), flowState.getLockSetupRestoreState(), stepCompleteType);
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
    flowState.setAccessPointId(savedData.getString("accesspointid"));
    flowState.setProgressSoFar(flowState.getProgressSoFar() + LOCK_SETUP_PROGRESS);
    flowState.setLockSetupRestoreState(null);
  }

  @Override
  public int getName() {
    return LOCK_SETUP;
  }
}
