/*
 * Runs a camera reconnect session for one access point as a state machine kept in the repository
 * under "bridge_reconnect". start() builds a fresh FlowState with a random session id and the
 * entry device info, and puts camera selection first, unless garage camera reconnect is deprecated
 * for an access point with a garage door. Each activity result goes through onResult. onResult
 * reloads the stored state, picks the next step through resolveCameraSelection or
 * handleSetupResult, and saves it again.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CameraSelectionForReconnectState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CancelledState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CompletedState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ConnectedCameraSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.DeprecatedState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.LockSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ReconnectCameraSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ReconnectKitSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.utils.LogUtils;

import java.util.Objects;
import java.util.UUID;

/**
 * Handles reconnection of a camera to the lock or garage door of an access point.
 */

public class CameraReconnectFlow implements ResidenceSetupFlow {
    private static final String logTag = LogUtils.getTag(CameraReconnectFlow.class);
    private final ResidenceSetupRepository repository;
    private final AccessPointUtils accessPointUtils;
    /**
     * Access point id. Every AccessPointUtils lookup in this class is keyed by it, and start()
     * stores it as the flow's access point id.
     */
    private final String deviceId;
    private final EligibilityState eligibilityState;
    /**
     * Assigned only in the constructor and passed on to ConnectedCameraSetupState. The camera
     * picked during the flow is read from FlowState instead.
     */
    private String selectedCameraId;

    public CameraReconnectFlow(ResidenceSetupRepository repository,
                               AccessPointUtils accessPointUtils,
                               String deviceId,
                               String selectedCameraId,
                               EligibilityState eligibilityState) {
        this.repository = repository;
        this.accessPointUtils = accessPointUtils;
        this.deviceId = deviceId;
        this.selectedCameraId = selectedCameraId;
        this.eligibilityState = eligibilityState;
    }

    /**
     * A single lock wins over a single garage door with this id. When neither matches, the method
     * logs and returns null, and start() stores that null as the entry device info.
     */
    private ConnectedDeviceInfo createConnectedDeviceInfo() {
        final ConnectedDeviceInfo info;
        if(accessPointUtils.hasSingleLockById(deviceId)) {
            info = ConnectedDeviceInfo.fromLockDevice(Objects.requireNonNull(accessPointUtils.getLockDevice(deviceId)));
        } else if(accessPointUtils.hasSingleGarageDoorById(deviceId)) {
            info = ConnectedDeviceInfo.fromVendorName(Objects.requireNonNull(accessPointUtils.getGarageDoor(deviceId)).getVendorName());
        } else {
            LogUtils.error(logTag, "camera reconnect with no lock or garage! " + deviceId);
            info = null;
        }
        return info;
    }

    /**
     * Handles result code -1. From states 24 and 30 the flow returns to camera selection; any
     * other state cancels the flow.
     */
    @SuppressLint("SwitchIntDef")
    private void resolveCameraSelection(FlowState currentState) {
        switch (currentState.getStateName()) {
            case ResidenceSetupState.CONNECTED_CAMERA_SETUP:
            case ResidenceSetupState.CAMERA_SETUP:
                currentState.setResidenceSetupState(new CameraSelectionForReconnectState(getDeviceType()));
                break;
            default:
                currentState.setResidenceSetupState(new CancelledState());
                break;
        }
    }

    /**
     * Handles result codes other than OK and CANCELED. The state name picks the branch, and most
     * branches first call the current state's advance() so it can record extras into currentState.
     * Any state name not listed here leaves the step unchanged.
     */
    private void handleSetupResult(Bundle extras, FlowState currentState) {
        int stateName = currentState.getStateName();
        if (stateName == ResidenceSetupState.CONNECTED_CAMERA_SETUP || stateName == ResidenceSetupState.LOCK_SETUP) {
            currentState.getResidenceSetupState().advance(currentState, extras);
            continueToKitSetup(currentState, extras);
        } else if (stateName == ResidenceSetupState.KIT_SETUP) {
            completeFlow(currentState);
        } else if (stateName == ResidenceSetupState.CAMERA_SELECTION_SETUP) {
            currentState.getResidenceSetupState().advance(currentState, extras);
            // advance() has just stored the selection. "NO_CAMERA" ends the flow, "PIE" leads to
            // ReconnectCameraSetupState, and any other id leads to ConnectedCameraSetupState.
            if ("NO_CAMERA".equals(currentState.getSelectedCameraInfo().cameraId)) {
                LogUtils.error(logTag, "User was allowed to select no camera during camera reconnect flow");
                completeFlow(currentState);
            } else if ("PIE".equals(currentState.getSelectedCameraInfo().cameraId)) {
                currentState.setResidenceSetupState(new ReconnectCameraSetupState(2000));
            } else {
                // This passes the constructor's selectedCameraId, not the id just stored in
                // currentState.
                currentState.setResidenceSetupState(new ConnectedCameraSetupState(2000, getDeviceType(), selectedCameraId));
            }
        } else if (stateName == ResidenceSetupState.CAMERA_SETUP) {
            currentState.getResidenceSetupState().advance(currentState, extras);
            // If no ready lock and no single garage door are found, the entry device info is
            // rebuilt from the lock with this id, and lock setup starts with step type 2001.
            if(hasLockOrGarageDevice()) {
                continueToKitSetup(currentState, extras);
            } else {
                ConnectedDeviceInfo connectedDeviceInfo = ConnectedDeviceInfo.fromLockDevice(accessPointUtils.getLockDevice(deviceId));
                currentState.setSelectedEntryDeviceInfo(connectedDeviceInfo);
                currentState.setResidenceSetupState(new LockSetupState(2001));
            }
        }
    }

    private boolean hasLockOrGarageDevice() {
        return accessPointUtils.isLockReady(deviceId) || accessPointUtils.hasSingleGarageDoorById(deviceId);
    }

    /**
     * CompletedState is set before reset(). The completed branch of continueToKitSetup does not
     * call reset().
     */
    private void completeFlow(FlowState currentState) {
        currentState.setResidenceSetupState(new CompletedState());
        currentState.reset();
    }

    private void continueToKitSetup(FlowState currentState, Bundle extras) {
        // Only an enabled access point gets a kit setup step; any other access point ends the flow
        // at once.
        if (accessPointUtils.isEnabledPointById(deviceId)) {
            currentState.setResidenceSetupState(new ReconnectKitSetupState());
        } else {
            currentState.setResidenceSetupState(new CompletedState());
        }
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public FlowState onResult(int resultCode, Bundle extras) {
        // No FlowState is held in memory between results. Each call reloads the one saved by
        // start() or by the last call and saves it again before returning.
        FlowState currentState = repository.getFlowState("bridge_reconnect");
        switch (resultCode) {
            // On cancel the session is cleared first, then marked cancelled.
            case Activity.RESULT_CANCELED:
                currentState.reset();
                currentState.setResidenceSetupState(new CancelledState());
                break;
            // RESULT_OK (-1) is treated as a back step, not as success.
            case Activity.RESULT_OK:
                resolveCameraSelection(currentState);
                break;
            default:
                handleSetupResult(extras, currentState);
                break;
        }
        repository.saveFlowState(currentState);
        return currentState;
    }

    @Override
    public FlowState start() {
        // The state starts as null and is set below, once the deprecation check has run.
        FlowState currentState = new FlowState("bridge_reconnect", null);
        currentState.setAccessPointId(deviceId);
        currentState.setSessionType("CAMERA_RECONNECT");
        currentState.setSessionId(UUID.randomUUID().toString());
        currentState.setProgressSoFar(50);
        currentState.setSelectedEntryDeviceInfo(createConnectedDeviceInfo());
        // This branch returns without calling saveFlowState, so a later onResult reads whatever
        // state was stored under this key before.
        if (eligibilityState.isGarageCameraReconnectDeprecated() && accessPointUtils.hasGarageDoor(deviceId)) {
            //camera reconnect for garage devices is deprecated
            currentState.setResidenceSetupState(new DeprecatedState());
            return currentState;
        }
        currentState.setResidenceSetupState(new CameraSelectionForReconnectState(getDeviceType()));
        repository.saveFlowState(currentState);
        return currentState;
    }

    /**
     * Returns "GARAGE_DOOR" only when there is a single garage door with this id. Every other
     * case, including no device at all, yields "LOCK".
     */
    private String getDeviceType() {
        return accessPointUtils.hasSingleGarageDoorById(deviceId) ? "GARAGE_DOOR" : "LOCK";
    }
}
