/*
 * Drives the lock reconnect flow as a small state machine over FlowState. start builds a new state
 * keyed "lock_reconnect" with a random session id. It sets either the lock device selection step
 * or, when the eligibility state is deprecated, a DeprecatedState that is not saved. On each
 * activity result, onResult reloads the saved state by that key, moves it to the next setup state
 * according to the result code and the current state name, and saves it back. Forward steps go
 * from lock selection to lock setup, then to kit setup when the access point is enabled, then to
 * completed.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CancelledState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CompletedState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.DeprecatedState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.LockSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ReconnectKitSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ReconnectLockDeviceSelectionState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.SetupStateFactory;

import java.util.UUID;

public class LockReconnectFlow implements ResidenceSetupFlow {

    private final ResidenceSetupRepository setupRepository;
    private final AccessPointUtils accessPointUtils;
    private final String accessPointId;
    private final EligibilityState eligibilityState;

    public LockReconnectFlow(
            final ResidenceSetupRepository setupRepository,
            final AccessPointUtils accessPointUtils,
            final String accessPointId,
            final EligibilityState eligibilityState) {
        this.setupRepository = setupRepository;
        this.accessPointUtils = accessPointUtils;
        this.accessPointId = accessPointId;
        this.eligibilityState = eligibilityState;
    }

    @SuppressLint("SwitchIntDef")
    private void applyBackNavigation(final FlowState flowState) {
        switch (flowState.getStateName()) {
            case ResidenceSetupState.CONNECTED_LOCK_SETUP:
            case ResidenceSetupState.LOCK_SETUP:
            case ResidenceSetupState.DENALI_LOCK_SETUP: {
                flowState.setResidenceSetupState(new ReconnectLockDeviceSelectionState());
                break;
            }
            default: {
                flowState.setResidenceSetupState(new CancelledState());
                break;
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    private void applyForwardNavigation(final Bundle results, final FlowState flowState) {
        switch (flowState.getStateName()) {
            case ResidenceSetupState.LOCK_SELECTION: {
                // advance runs on the state being left, before the new state is set, so it writes
                // the step's results into flowState first. The connection type check below then
                // reads whatever device info that leaves.
                flowState.getResidenceSetupState().advance(flowState, results);

                // Zigbee locks always get a plain LockSetupState; for other connection types,
                // SetupStateFactory chooses the lock state from the device info.
                if ("Zigbee".equals(flowState.getSelectedEntryDeviceInfo().connectionType)) {
                    flowState.setResidenceSetupState(new LockSetupState(
                            2001
                    ));
                } else {
                    flowState.setResidenceSetupState(SetupStateFactory.createLockState(
                            flowState.getSelectedEntryDeviceInfo(),
                            2001
                    ));
                }
                break;
            }
            case ResidenceSetupState.CONNECTED_LOCK_SETUP:
            case ResidenceSetupState.LOCK_SETUP:
            case ResidenceSetupState.DENALI_LOCK_SETUP: {
                flowState.getResidenceSetupState().advance(flowState, results);

                // The kit step is added only when the access point stored in the flow state is
                // enabled; otherwise the flow ends right after lock setup.
                if (accessPointUtils.isEnabledPointById(flowState.getAccessPointId())) {
                    flowState.setResidenceSetupState(new ReconnectKitSetupState());
                } else {
                    flowState.setResidenceSetupState(new CompletedState());
                }
                break;
            }

            case ResidenceSetupState.KIT_SETUP: {
                flowState.getResidenceSetupState().advance(flowState, results);
                flowState.setResidenceSetupState(new CompletedState());
                // reset runs after advance and after CompletedState is set, so advance still sees
                // the session fields and the completed state is kept.
                flowState.reset();
                break;
            }

            // Forward navigation from any other state, such as completed or cancelled, throws
            // instead of choosing a next step.
            default: {
                throw new UnsupportedOperationException(
                        "Unsupported forward navigation from : " + flowState.getStateName()
                );
            }
        }
    }

    // A result of 0 cancels the flow, -1 navigates back, anything else moves forward.
    @Override
    public FlowState onResult(final int resultCode, final Bundle results) {
        // The state is reloaded from the repository on every result rather than kept in memory, so
        // start must have saved it first.
        FlowState flowState = setupRepository.getFlowState(
                "lock_reconnect"
        );
        // Cancel clears the session fields before moving to CancelledState, and this outcome is
        // saved like any other.
        if (resultCode == Activity.RESULT_CANCELED) {
            flowState.reset();
            flowState.setResidenceSetupState(new CancelledState());
        } else if (resultCode == Activity.RESULT_OK) {
            // Activity.RESULT_OK is -1, so this branch takes the back path.
            applyBackNavigation(flowState);
        } else {
            applyForwardNavigation(results, flowState);
        }

        setupRepository.saveFlowState(flowState);
        return flowState;
    }

    @Override
    public FlowState start() {
        FlowState flowState = new FlowState(
            "lock_reconnect",
            null
        );
        flowState.setAccessPointId(accessPointId);
        flowState.setSessionId(UUID.randomUUID().toString());
        flowState.setSessionType("LOCK_RECONNECT");
        // Every new lock reconnect flow starts with progress set to 50.
        flowState.setProgressSoFar(50);

        // In the deprecated case the flow state is returned without being saved to the repository.
        if (eligibilityState.isDeprecated()) {
            flowState.setResidenceSetupState(new DeprecatedState());
        } else {
            flowState.setResidenceSetupState(new ReconnectLockDeviceSelectionState());
            flowState.setSelectedEntryDeviceInfo(
                    ConnectedDeviceInfo.fromDeviceType("LOCK")
            );
            setupRepository.saveFlowState(flowState);
        }

        return flowState;
    }
}
