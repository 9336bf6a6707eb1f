/*
 * Reuses camera setup for reconnecting: onEnter and advance are inherited, and only the intent
 * changes.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;

import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity;

/**
 * Camera setup for the reconnect flow.
 */
public class ReconnectCameraSetupState extends CameraSetupState {
  public ReconnectCameraSetupState(int stepCompleteType) {
    super(stepCompleteType);
  }

  @Override
  public Intent createIntent(FlowState flowState) {
    // Forwards the access point id only for a garage or cloud entry device and null otherwise, and
    // passes true for the last flag where the parent passes false.
    return CameraOOBEActivity.createSetupIntent(
        flowState.isGarageOrCloudEntryDevice() ? flowState.getAccessPointId() : null,
        flowState.getAddressId(),
        flowState.isGarageOrCloudEntryDevice(),
        flowState.toSessionParams(),
        new SetupProgress(flowState.getProgressSoFar(), CAMERA_SETUP_PROGRESS),
        flowState.getCameraSetupRestoreState(), stepCompleteType, true);
  }
}
