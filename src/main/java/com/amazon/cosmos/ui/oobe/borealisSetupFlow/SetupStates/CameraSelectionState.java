/*
 * Drives the camera selection step of the setup flow. createIntent opens the selection screen with
 * the current progress. Once the screen returns, advance reads the chosen camera from the result
 * bundle and adds CAMERA_SELECT_PROGRESS to the running total. onEnter does nothing, so no saved
 * data is restored for this step.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SelectedCameraInfo;
import com.amazon.cosmos.ui.oobe.views.activities.CameraSelectionOOBEActivity;

/**
 * Displays camera selection screen and stores the selection as a {@link SelectedCameraInfo}
 * object in our flow state.
 */
public class CameraSelectionState implements ResidenceSetupState {
  /**
   * Device type of the residence device being set up; it is passed to the selection screen and
   * also read by the reconnect subclass.
   */
  protected final String doorDeviceType;

  public CameraSelectionState(String residenceDeviceBeingSetup) {
    this.doorDeviceType = residenceDeviceBeingSetup;
  }

  @Override
  public Intent createIntent(FlowState flowState) {
    return new CameraSelectionOOBEActivity.IntentBuilder(CosmosApplication.getInstance(),
        flowState.toSessionParams(), new SetupProgress(flowState.getProgressSoFar(), CAMERA_SELECT_PROGRESS),
        doorDeviceType, false)
        .build();
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
    // If the bundle has no selected_camera entry, getParcelable returns null and the stored camera
    // info becomes null.
    flowState.setSelectedCameraInfo((SelectedCameraInfo) savedData.getParcelable("selected_camera"));
    flowState.setProgressSoFar(flowState.getProgressSoFar() + CAMERA_SELECT_PROGRESS);
  }

  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {
  }

  @Override
  public int getName() {
    return CAMERA_SELECTION_SETUP;
  }
}
