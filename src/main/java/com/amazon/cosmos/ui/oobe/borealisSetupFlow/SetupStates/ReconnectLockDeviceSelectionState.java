/*
 * Lock selection for reconnecting, keeping the parent's advance so the chosen lock and the
 * progress are stored the same way.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import android.content.Intent;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity;

/**
 * Lock selection for the reconnect flow.
 */
public class ReconnectLockDeviceSelectionState extends LockDeviceSelectionState {
  @Override
  public Intent createIntent(FlowState flowState) {
    // Same arguments as the parent except the final flag, which is true here.
    return LockSelectionOOBEActivity.createIntent(CosmosApplication.getInstance(),
        flowState.toSessionParams(), new SetupProgress(flowState.getProgressSoFar(), ENTRY_DEVICE_SELECT_PROGRESS),
        flowState.getSelectedEntryDeviceInfo(),
        flowState.getAccessPointId(), true);
  }
}
