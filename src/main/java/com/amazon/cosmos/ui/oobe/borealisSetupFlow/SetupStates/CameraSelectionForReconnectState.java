/*
 * Reuses the camera selection step for a reconnect flow and changes only how the selection
 * screen's intent is built. The parent's advance is kept, so the selected camera and its progress
 * are stored the same way.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.views.activities.CameraSelectionOOBEActivity;

/**
 * Camera selection for the reconnect flow, with Wifi connection mode turned on.
 */
public class CameraSelectionForReconnectState extends CameraSelectionState {

  public CameraSelectionForReconnectState(String residenceDeviceBeingSetup) {
    super(residenceDeviceBeingSetup);
  }

  @Override
  public Intent createIntent(FlowState flowState) {
    // Passes true where the parent passes false, turns on Wifi connection mode, and marks delivery
    // as chosen only when isGarageOrCloudEntryDevice is false.
    return new CameraSelectionOOBEActivity.IntentBuilder(CosmosApplication.getInstance(),
        flowState.toSessionParams(), new SetupProgress(flowState.getProgressSoFar(), CAMERA_SELECT_PROGRESS),
        doorDeviceType, true)
        .setWifiConnectionMode(true)
        .setDeliveryChosen(!flowState.isGarageOrCloudEntryDevice())
        .build();
  }
}
