/*
 * Turns an entry device type string into a fixed step id at construction, then runs the
 * connected-device setup screen for the entry device stored in the flow state. onEnter restores
 * the access point id and saved restore state, and createIntent hands them and the current
 * progress to the screen. advance records the new access point id, adds CONNECTED_DEVICE_PROGRESS
 * and clears the restore state.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.ConnectedDeviceRestoreState;

/**
 * This sets up any connected device of type entry.
 * <p>
 * Connected Garage door and Connected Lock are supported. The selected entry device info
 * saved in the flow state is passed to the connected device activity.
 */
public class ConnectedEntryDeviceSetupState implements ResidenceSetupState {
  private final int stepCompleteType;
  /**
   * Step id reported by getName, fixed at construction from the device type.
   */
  private final int name;

  public ConnectedEntryDeviceSetupState(int stepCompleteType, String entryDeviceType) {
    this.stepCompleteType = stepCompleteType;
    name = mapDeviceTypeToId(entryDeviceType);
  }

  /**
   * Maps GARAGE_DOOR to CONNECTED_GARAGE_SETUP and LOCK to CONNECTED_LOCK_SETUP. Any other string
   * throws IllegalStateException, so an unsupported type fails when the state is built rather than
   * later. A null type throws NullPointerException from the string switch.
   */
  private int mapDeviceTypeToId(String entryDeviceType) {
    switch (entryDeviceType) {
      case "GARAGE_DOOR":
        return CONNECTED_GARAGE_SETUP;
      case "LOCK":
        return CONNECTED_LOCK_SETUP;
    }
    throw new IllegalStateException("Unknown device type : " + entryDeviceType);
  }

  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {
    flowState.setAccessPointId(savedData.getString("accesspoint_Id"));
    flowState.setConnectedDeviceSetupRestoreState((ConnectedDeviceRestoreState) savedData.get("save_state"));
  }

  @Override
  public Intent createIntent(FlowState flowState) {
    // Passes null as the last argument, where the camera state passes a setup flow type, and takes
    // the residence device type from the flow state rather than from a constructor field.
    return ConnectedDeviceOOBEActivity.createIntent(CosmosApplication.getInstance(),
        flowState.getSelectedEntryDeviceInfo(), flowState.getAddressId(), flowState.getAccessPointId(),
        flowState.toSessionParams(), new SetupProgress(flowState.getProgressSoFar(),
            CONNECTED_DEVICE_PROGRESS), flowState.getConnectedDeviceSetupRestoreState(),
        stepCompleteType, flowState.getResidenceDeviceBeingSetup(), null);
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
    flowState.setAccessPointId(savedData.getString("accesspoint_Id"));
    flowState.setProgressSoFar(flowState.getProgressSoFar() + CONNECTED_DEVICE_PROGRESS);
    flowState.setConnectedDeviceSetupRestoreState(null);
  }

  @Override
  public int getName() {
    return name;
  }
}
