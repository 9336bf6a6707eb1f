/*
 * Runs the lock setup step through a config object. onEnter loads the saved restore state and
 * access point id. createIntent packs them with the address, session parameters, selected model id
 * and progress into a DenaliLockOOBEActivity config. advance clears the restore state, stores the
 * returned access point id and adds LOCK_SETUP_PROGRESS.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.DenaliLockSetupRestoreState;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEActivity;

public class DenaliLockSetupState implements ResidenceSetupState {
  private final int stepCompleteType;

  public DenaliLockSetupState(int stepCompleteType) {
    this.stepCompleteType = stepCompleteType;
  }

  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {
    flowState.setDenaliLockSetupRestoreState((DenaliLockSetupRestoreState) savedData.getParcelable("save_state"));
    // The bundle key here is exactly accesspointId; a result stored under any other spelling
    // leaves the id null.
    flowState.setAccessPointId(savedData.getString("accesspointId"));
  }

  @Override
  public Intent createIntent(FlowState flowState) {
    // The selected entry device info must be set before this runs, because its modelId is read
    // here.
    DenaliLockOOBEActivity.Config config = new DenaliLockOOBEActivity.Config(
        flowState.getAccessPointId(),
        flowState.getAddressId(),
        flowState.toSessionParams(),
        flowState.getSelectedEntryDeviceInfo().modelId,
        new SetupProgress(flowState.getProgressSoFar(), LOCK_SETUP_PROGRESS),
        flowState.getDenaliLockSetupRestoreState(), stepCompleteType);

    return DenaliLockOOBEActivity.createIntent(config);
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
    flowState.setDenaliLockSetupRestoreState(null);
    flowState.setAccessPointId(savedData.getString("accesspointId"));
    flowState.setProgressSoFar(flowState.getProgressSoFar() + LOCK_SETUP_PROGRESS);
  }

  @Override
  public int getName() {
    return DENALI_LOCK_SETUP;
  }
}
