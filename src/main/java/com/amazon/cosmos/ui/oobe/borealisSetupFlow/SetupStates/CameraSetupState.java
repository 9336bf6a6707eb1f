/*
 * Runs the camera setup step. onEnter copies the access point id, legal-screen flag and saved
 * restore state from the bundle into the flow state, and createIntent builds the setup screen from
 * those values. advance records the results, adds CAMERA_SETUP_PROGRESS and clears the restore
 * state. A resumed screen only receives its saved state if onEnter ran before createIntent.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.CameraSetupRestoreState;
import com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity;

/**
 * Navigates to the {@link CameraOOBEActivity} to set up a camera.
 */
public class CameraSetupState implements ResidenceSetupState {
  /**
   * Passed unchanged to the setup screen; the reconnect subclass reads it too.
   */
  protected final int stepCompleteType;

  public CameraSetupState(int stepCompleteType) {
    this.stepCompleteType = stepCompleteType;
  }

  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {
    flowState.setAccessPointId(savedData.getString("accesspoint_Id"));
    flowState.setCameraLegalScreenSeen(savedData.getBoolean("SHOWED_LEGAL_SCREEN"));
    flowState.setCameraSetupRestoreState((CameraSetupRestoreState) savedData.getParcelable("SAVE_STATE"));
  }

  @Override
  public Intent createIntent(FlowState flowState) {
    return CameraOOBEActivity.createSetupIntent(flowState.getAccessPointId(), flowState.getAddressId(),
        flowState.isGarageOrCloudEntryDevice(), flowState.toSessionParams(), new SetupProgress(
            flowState.getProgressSoFar(), CAMERA_SETUP_PROGRESS), flowState.getCameraSetupRestoreState(), stepCompleteType, false);
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
    flowState.setAccessPointId(savedData.getString("accesspoint_Id"));
    flowState.setCameraLegalScreenSeen(savedData.getBoolean("SHOWED_LEGAL_SCREEN"));
    flowState.setProgressSoFar(flowState.getProgressSoFar() + CAMERA_SETUP_PROGRESS);
    // Clearing the restore state makes a later createIntent pass null, so a new camera setup does
    // not resume this one's saved progress.
    flowState.setCameraSetupRestoreState(null);
  }

  @Override
  public int getName() {
    return CAMERA_SETUP;
  }
}
