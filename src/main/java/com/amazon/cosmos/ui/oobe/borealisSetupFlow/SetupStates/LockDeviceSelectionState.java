/*
 * Runs the lock selection step. createIntent shows the selection screen with the progress so far,
 * any previously selected entry device and the access point id, passing false where the reconnect
 * subclass passes true. advance keeps the result and adds ENTRY_DEVICE_SELECT_PROGRESS.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity;

/**
 * Displays the lock selection screen and stores the selected lock as the selected entry device
 * in our flow state.
 */
public class LockDeviceSelectionState implements ResidenceSetupState {
  @Override
  public Intent createIntent(FlowState flowState) {
    return LockSelectionOOBEActivity.createIntent(CosmosApplication.getInstance(),
        flowState.toSessionParams(), new SetupProgress(flowState.getProgressSoFar(), ENTRY_DEVICE_SELECT_PROGRESS),
        flowState.getSelectedEntryDeviceInfo(),
        flowState.getAccessPointId(), false);
  }

  @Override
  public void advance(FlowState flowState, Bundle savedData) {
    // A missing selected_lock entry leaves the entry device null, and the lock setup states later
    // read modelId from it.
    flowState.setSelectedEntryDeviceInfo((ConnectedDeviceInfo)savedData.getParcelable("selected_lock"));
    flowState.setProgressSoFar(flowState.getProgressSoFar() + ENTRY_DEVICE_SELECT_PROGRESS);
  }

  @Override
  public void onEnter(FlowState flowState, Bundle savedData) {
  }

  @Override
  public int getName() {
    return LOCK_SELECTION;
  }
}
