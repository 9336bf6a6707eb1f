/*
 * Runs setup of a connected camera chosen earlier in the flow. The selected camera info is
 * converted to connected-device info and passed to the setup screen, along with the address,
 * access point, progress and any saved restore state. onEnter loads the access point id and
 * restore state from the bundle. advance stores the new access point id, adds
 * CONNECTED_DEVICE_PROGRESS and clears the restore state.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.ConnectedDeviceRestoreState;

/**
 * Sets up a connected camera through the {@link ConnectedDeviceOOBEActivity}.
 */
public class ConnectedCameraSetupState implements ResidenceSetupState {
  private final int stepCompleteType;
  /**
   * The device type and flow type strings are passed through to the setup screen unchanged.
   */
  private String residenceDeviceBeingSetup;
  private String setupFlowType;

  public ConnectedCameraSetupState(int stepCompleteType, String residenceDeviceBeingSetup, String setupFlowType) {
    this.stepCompleteType = stepCompleteType;
    this.residenceDeviceBeingSetup = residenceDeviceBeingSetup;
    this.setupFlowType = setupFlowType;
  }

  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {
    flowState.setAccessPointId(savedData.getString("accesspoint_Id"));
    // Uses an untyped get followed by a cast, so a value of another type stored under save_state
    // throws ClassCastException.
    flowState.setConnectedDeviceSetupRestoreState((ConnectedDeviceRestoreState) savedData.get("save_state"));
  }

  @Override
  public Intent createIntent(FlowState flowState) {
    // The selected camera info must already be set, which the camera selection step's advance
    // does.
    return ConnectedDeviceOOBEActivity.createIntent(CosmosApplication.getInstance(),
        ConnectedDeviceInfo.fromSelectedCameraInfo(flowState.getSelectedCameraInfo()),
        flowState.getAddressId(), flowState.getAccessPointId(),
        flowState.toSessionParams(),
        new SetupProgress(flowState.getProgressSoFar(),
            CONNECTED_DEVICE_PROGRESS), flowState.getConnectedDeviceSetupRestoreState(), stepCompleteType,
        residenceDeviceBeingSetup, setupFlowType);
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
    // Every camera except PIE is marked as having seen the legal screen
    if (!"PIE".equals(flowState.getSelectedCameraInfo().cameraId)) {
      // For PIE the flag keeps its earlier value. The selected camera info must be non-null here,
      // because its cameraId is read above.
      flowState.setCameraLegalScreenSeen(true);
    }
    flowState.setAccessPointId(savedData.getString("accesspoint_Id"));
    flowState.setProgressSoFar(flowState.getProgressSoFar() + CONNECTED_DEVICE_PROGRESS);
    flowState.setConnectedDeviceSetupRestoreState(null);
  }

  @Override
  public int getName() {
    return CONNECTED_CAMERA_SETUP;
  }
}
