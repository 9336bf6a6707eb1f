/*
 * Runs the full home setup wizard as a state machine kept in the repository under
 * "complete_home_setup_flow". The wizard covers address selection, entry device and lock setup,
 * camera setup, kit setup and an optional security panel. The constructor makes sure a usable
 * stored session exists, creating one and logging its start when needed. start() works out where
 * to resume from the stored selections and the devices now on the access point, and adds progress
 * for steps already done. onResult reloads the state, turns cancel, back and forward results into
 * a new step through handleCancel, resolveBackState and advanceSetup, then saves it. Each step
 * start and success is logged to OOBEMetrics with the device bound to the session's address and
 * access point.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.model.ResidenceMetricDevice;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CameraSelectionState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CameraSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CancelledState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CompletedState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ConnectedCameraSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ConnectedEntryDeviceSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.DenaliLockSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.DeprecatedState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.HomeAddressSelectionState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.KitSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.LockDeviceSelectionState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.LockSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.SecurityPanelSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.SetupStateFactory;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.Collections;
import java.util.UUID;

public class CompleteHomeSetupFlow implements ResidenceSetupFlow {
    /**
     * A generic device used for metrics of steps that are not tied to a lock or camera. This one
     * instance is reused, and bindDeviceToState overwrites its ids on each use.
     */
    private final Device metricDevice;
    private final ResidenceSetupRepository repository;
    private final AccessPointUtils accessPointUtils;
    private final OOBEMetrics metrics;
    private final AppSettings appSettings;
    private final EligibilityState eligibilityState;

    public CompleteHomeSetupFlow(ResidenceSetupRepository repository,
                                 AccessPointUtils accessPointUtils,
                                 OOBEMetrics metrics,
                                 AppSettings appSettings,
                                 EligibilityState eligibilityState){
        metricDevice = new ResidenceMetricDevice();
        this.repository = repository;
        this.accessPointUtils = accessPointUtils;
        this.metrics = metrics;
        this.appSettings = appSettings;
        this.eligibilityState = eligibilityState;
        // Because the constructor stores a state whenever none is usable, start() and onResult
        // read the stored state without a null check.
        FlowState flowState = repository.getFlowState("complete_home_setup_flow");

        // Start a new session when no usable flow state is stored.
        if (flowState == null || TextUtilsComppai.isEmpty(flowState.getSessionId()) || TextUtilsComppai.isEmpty(flowState.getSessionType())) {
            flowState = new FlowState("complete_home_setup_flow", new HomeAddressSelectionState());
            String sessionId = UUID.randomUUID().toString();
            flowState.setSessionId(sessionId);
            flowState.setSessionType("COMPLETE");
            repository.saveFlowState(flowState);
            // The start event is logged only when a new session is created here, not when an
            // existing one is kept.
            metrics.logStarted(sessionId, metricDevice, "BOREALIS_SETUP_STARTED", null);
        }
    }

    /**
     * Binds the given device to the session's address and access point ids, then logs the named
     * action as done under the current session id.
     */
    private void recordSuccessMetric(FlowState currentState,
                                     Device metricDevice,
                                     String action) {
        bindDeviceToState(metricDevice, currentState);
        metrics.logSetupDone(currentState.getSessionId(),
                  metricDevice,
                  action);
    }

    /**
     * CompletedState is set first, then reset() clears the session on the same object that
     * onResult goes on to save.
     */
    private void completeSetup(FlowState currentState) {
        currentState.setResidenceSetupState(new CompletedState());
        currentState.reset();
    }

    /**
     * Handles result code -1 by mapping each state to an earlier one. Unknown states cancel the
     * flow.
     */
    @SuppressLint("SwitchIntDef")
    private void resolveBackState(FlowState currentState) {
        // Back steps follow the forward order in advanceSetup in reverse. For example, back from
        // camera setup goes to camera selection when the access point has one lock, and to lock
        // device selection otherwise.
        switch (currentState.getStateName()) {
            case ResidenceSetupState.CONNECTED_CAMERA_SETUP:
                currentState.setResidenceSetupState(new CameraSelectionState(
                        "LOCK"));
                break;
            case ResidenceSetupState.CAMERA_SETUP:
                if (accessPointUtils.hasSingleLockById(currentState.getAccessPointId())) {
                    currentState.setResidenceSetupState(new CameraSelectionState("LOCK"));
                } else {
                    currentState.setResidenceSetupState(new LockDeviceSelectionState());
                }
                break;
            case ResidenceSetupState.SECURITY_PANEL_SETUP:
                currentState.setResidenceSetupState(new KitSetupState());
                break;
            case ResidenceSetupState.CONNECTED_LOCK_SETUP:
            case ResidenceSetupState.DENALI_LOCK_SETUP:
                currentState.setResidenceSetupState(new LockDeviceSelectionState());
                break;
            case ResidenceSetupState.LOCK_SELECTION:
                currentState.setResidenceSetupState(new HomeAddressSelectionState());
                break;
            default:
                currentState.setResidenceSetupState(new CancelledState());
                break;
        }
    }

    /**
     * onEnter() runs first on the current state, and the cancelled device type is chosen from the state name afterwards.
     * 30 logs a camera, 40 a lock, and anything else the residence device.
     */
    private void handleCancel(Bundle args, FlowState currentState, String sessionId) {
        currentState.getResidenceSetupState().onEnter(currentState, args);
        Device canceledDevice;
        switch (currentState.getStateName()) {
            case ResidenceSetupState.CAMERA_SETUP:
                canceledDevice = new CameraDevice();
                break;
            case ResidenceSetupState.LOCK_SETUP:
                canceledDevice = new LockDevice();
                break;
            default:
                canceledDevice = metricDevice;
        }
        // The cancelled device gets the session's ids before logUserExit, and then the flow is
        // marked cancelled. Unlike completeSetup, this does not call reset().
        bindDeviceToState(canceledDevice, currentState);
        metrics.logUserExit(sessionId, canceledDevice, null);
        currentState.setResidenceSetupState(new CancelledState());
    }

    /**
     * Called for forward results. Most branches call the current state's advance() so it can
     * record args into currentState, log success for the step being left, then set the next state
     * and log its start. A state name not listed here leaves the state unchanged.
     */
    private void advanceSetup(Bundle args, FlowState currentState) {
        switch (currentState.getStateName()) {
            case ResidenceSetupState.HOME_ADDRESS_SETUP:
                currentState.getResidenceSetupState().advance(currentState, args);
                currentState.setResidenceSetupState(new LockDeviceSelectionState());
                startSetupStep(currentState, metricDevice, "ENTRY_DEVICE_SELECTION_STARTED");
                break;
            case ResidenceSetupState.LOCK_SELECTION:
                currentState.getResidenceSetupState().advance(currentState, args);
                recordSuccessMetric(currentState, metricDevice, "ENTRY_DEVICE_SELECTION_SUCCESS");
                if ("Zigbee".equals(currentState.getSelectedEntryDeviceInfo().connectionType)) {
                    //Zigbee: skip lock setup and go straight to camera setup
                    startCameraSetupState(currentState, 1);
                } else {
                    // Non-Zigbee devices get the lock state that SetupStateFactory builds for the
                    // selected entry device, with 100 as its step complete type.
                    currentState.setResidenceSetupState(
                            SetupStateFactory.createLockState(
                                    currentState.getSelectedEntryDeviceInfo(),
                                    100));
                    startSetupStep(currentState, new LockDevice(), "LOCK_SETUP_STARTED");
                }
                break;
            case ResidenceSetupState.CAMERA_SELECTION_SETUP:
                currentState.getResidenceSetupState().advance(currentState, args);
                // Camera selection success is logged with the same ENTRY_DEVICE_SELECTION_SUCCESS
                // action as lock selection.
                recordSuccessMetric(currentState, metricDevice, "ENTRY_DEVICE_SELECTION_SUCCESS");
                ResidenceSetupState residenceSetupState = SetupStateFactory.createCameraState(
                        currentState.getSelectedCameraInfo(),
                        2, "LOCK");
                if (residenceSetupState == null) {
                    // no camera setup state for this selection, go on to kit setup
                    startKitSetup(currentState, metricDevice);
                } else {
                    currentState.setResidenceSetupState(residenceSetupState);
                    startCameraSetupTracking(currentState);
                }
                break;
            case ResidenceSetupState.CONNECTED_LOCK_SETUP:
            case ResidenceSetupState.DENALI_LOCK_SETUP:
                currentState.getResidenceSetupState().advance(currentState, args);
                // The lock used for metrics is looked up by access point id after advance() has
                // run, and camera selection starts next.
                LockDevice lockDevice = accessPointUtils.getLockDevice(currentState
                        .getAccessPointId());
                recordSuccessMetric(currentState, lockDevice, "LOCK_SETUP_SUCCESS");
                currentState.setResidenceSetupState(new CameraSelectionState("LOCK"));
                startSetupStep(currentState, lockDevice, "ENTRY_DEVICE_SELECTION_STARTED");
                break;
            case ResidenceSetupState.LOCK_SETUP:
                currentState.getResidenceSetupState().advance(currentState, args);
                // Requires at least one lock on the access point. get(0) throws
                // IndexOutOfBoundsException on an empty list.
                LockDevice firstLockDevice = accessPointUtils.getLockDevicesById(currentState.getAccessPointId()).get(0);
                recordSuccessMetric(currentState, firstLockDevice, "LOCK_SETUP_SUCCESS");
                startKitSetup(currentState, firstLockDevice);
                break;
            case ResidenceSetupState.CONNECTED_CAMERA_SETUP:
            case ResidenceSetupState.CAMERA_SETUP:
                currentState.getResidenceSetupState().advance(currentState, args);
                // As in the lock branch, get(0) needs at least one camera on the access point and
                // otherwise throws IndexOutOfBoundsException.
                CameraDevice canceledCamera = accessPointUtils.getCameraDevicesById(currentState.getAccessPointId()).get(0);
                recordSuccessMetric(currentState, canceledCamera, "CAMERA_SETUP_SUCCESS");
                if ("Zigbee".equals(currentState.getSelectedEntryDeviceInfo().connectionType)) {
                    //Zigbee: offer lock setup after camera setup
                    currentState.setResidenceSetupState(new LockSetupState(101));
                    startSetupStep(currentState, new LockDevice(), "LOCK_SETUP_STARTED");
                } else {
                    startKitSetup(currentState, canceledCamera);
                }
                break;
            case ResidenceSetupState.KIT_SETUP:
                currentState.getResidenceSetupState().advance(currentState, args);
                recordSuccessMetric(currentState, metricDevice, "KIT_SETUP_SUCCESS");
                // Security panel setup follows only when the session is alarm eligible and in-home
                // delivery setup is not skipped. Otherwise the flow completes here.
                if (currentState.isAlarmEligible() && !currentState.isSkipInHomeDeliverySetup()) {
                    startSecurityPanelSetup(currentState, metricDevice);
                } else {
                    completeSetup(currentState);
                }
                break;
            case ResidenceSetupState.SECURITY_PANEL_SETUP:
                currentState.getResidenceSetupState().advance(currentState, args);
                recordSuccessMetric(currentState, metricDevice, "SECURITY_PANEL_SETUP_SUCCESS");
                completeSetup(currentState);
                break;
            default:
                break;
        }
    }

    /**
     * Used for the Zigbee path with step type 1, where camera setup takes the place of lock setup.
     */
    private void startCameraSetupState(FlowState currentState, int stepCompleteType) {
        currentState.setResidenceSetupState(new CameraSetupState(stepCompleteType));
        startCameraSetupTracking(currentState);
    }

    private void startKitSetup(FlowState currentState, Device accessPointDevice) {
        currentState.setResidenceSetupState(new KitSetupState());
        startSetupStep(currentState, accessPointDevice, "KIT_SETUP_STARTED");
    }

    private void startSecurityPanelSetup(FlowState currentState, Device accessPointDevice) {
        currentState.setResidenceSetupState(new SecurityPanelSetupState());
        startSetupStep(currentState, accessPointDevice, "SECURITY_PANEL_SETUP_STARTED");
    }

    /**
     * Saves right after reset(), before the caller sets the next state, so that next state reaches
     * storage only with a later save.
     */
    private void abortFlow(FlowState currentState) {
        currentState.reset();
        repository.saveFlowState(currentState);
    }

    /**
     * When a camera id was chosen, it is stored as the metric camera's vendor name; otherwise the
     * vendor name is left unset.
     */
    private void startCameraSetupTracking(FlowState currentState) {
        Device metricCamera = new CameraDevice();
        if (currentState.getSelectedCameraInfo() != null && currentState.getSelectedCameraInfo().cameraId != null) {
            metricCamera.setVendorName(currentState.getSelectedCameraInfo().cameraId);
        }
        startSetupStep(currentState, metricCamera, "CAMERA_SETUP_STARTED");
    }

    /**
     * Decides where a non-Zigbee session resumes. With a camera found: camera setup if it was
     * skipped earlier, connected camera setup for a connected camera, otherwise kit setup. With no
     * camera, lock steps come first: connected entry device setup, then Denali lock setup, then
     * kit setup when no camera state fits the selection, otherwise camera selection.
     */
    private void resumeLockFlow(FlowState currentState, boolean cameraFound, boolean lockFound) {
        if (!lockFound) {
            // A non-Zigbee session whose access point has no lock makes start() throw this
            // exception.
            throw new IllegalStateException("Cannot proceed this far without setting up cloud lock");
        }

        if (cameraFound) {
            if (currentState.hasCameraSetupRestoreState()) {
                //camera setup was skipped earlier, resume it
                currentState.setResidenceSetupState(new CameraSetupState(2));
            } else if (currentState.isCameraConnectedDevice()) {
                currentState.setResidenceSetupState(new ConnectedCameraSetupState(2, "LOCK", null));
            } else {
                currentState.setResidenceSetupState(new KitSetupState());
            }
        } else {
            if (currentState.isLockConnectedDevice()) {
                currentState.setResidenceSetupState(new ConnectedEntryDeviceSetupState(100, "LOCK"));
            } else if (currentState.isDenaliLockReady()){
                currentState.setResidenceSetupState(new DenaliLockSetupState(100));
            } else if (currentState.getSelectedCameraInfo() != null
                    && SetupStateFactory.createCameraState(
                    currentState.getSelectedCameraInfo(),
                    2, "LOCK") == null) {
                currentState.setResidenceSetupState(new KitSetupState());
                // No camera setup state exists for this selection, so that step's progress is
                // added here as done.
                currentState.setProgressSoFar(currentState.getProgressSoFar() + ResidenceSetupState.CAMERA_SETUP_PROGRESS);
            } else {
                currentState.setResidenceSetupState(new CameraSelectionState("LOCK"));
            }
        }
    }

    private void resumeZigbeeFlow(FlowState currentState, boolean cameraFound, boolean lockFound) {
        //Resumes a Zigbee setup, in which the camera selection state is skipped.
        if (!cameraFound) {
            // With no camera on the access point, the session is reset and restarted at address
            // selection.
            abortFlow(currentState);
            currentState.setResidenceSetupState(new HomeAddressSelectionState());
        } else if (currentState.hasCameraSetupRestoreState()) {
            //camera setup was skipped earlier, resume it
            currentState.setResidenceSetupState(new CameraSetupState(1));
        } else if (lockFound && !currentState.isLockSetupPending()) {
            currentState.setResidenceSetupState(new KitSetupState());
        } else {
            currentState.setResidenceSetupState(new LockSetupState(101));
        }
    }

    /**
     * The device is changed in place, so the shared metricDevice always carries the ids of its
     * latest use.
     */
    private void startSetupStep(FlowState currentState, Device device, String action) {
        bindDeviceToState(device, currentState);
        metrics.logStarted(currentState.getSessionId(), device, action, null);
    }

    private void bindDeviceToState(Device device, FlowState currentState) {
        // The address list always holds exactly one entry, which is null when no address id is
        // set.
        device.setAddressIdList(Collections.singletonList(currentState.getAddressId()));
        device.setAccessPointId(currentState.getAccessPointId());
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public FlowState onResult(int resultCode, Bundle args) {
        // The whole step change is saved once at the end. Every path, including cancel and back,
        // goes through that save.
        FlowState currentState = repository.getFlowState("complete_home_setup_flow");
        String sessionId = currentState.getSessionId();
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                handleCancel(args,
                             currentState,
                             sessionId);
                break;
            case Activity.RESULT_OK:
                resolveBackState(currentState);
                break;
            default:
                // Before advancing, a non-empty access point id becomes the app's selected access
                // point.
                if (!TextUtils.isEmpty(currentState.getAccessPointId())) {
                    appSettings.setSelectedAccessPointId(currentState.getAccessPointId());
                }
                advanceSetup(args, currentState);
                break;
        }
        repository.saveFlowState(currentState);
        return currentState;
    }

    @Override
    public FlowState start() {
        // Resuming starts at address selection and moves forward as far as the stored data allows.
        // Each early return leaves the last step that was set.
        FlowState currentState = repository.getFlowState("complete_home_setup_flow");
        currentState.setResidenceSetupState(new HomeAddressSelectionState());
        // A deprecated flow returns before anything is saved.
        if (eligibilityState.isCompleteHomeSetupDeprecated()) {
            currentState.setResidenceSetupState(new DeprecatedState());
            return currentState;
        }
        // Without a stored address, the session stays on address selection.
        if (TextUtilsComppai.isEmpty(currentState.getAddressId())) {
            return currentState;
        }
        currentState.setProgressSoFar(ResidenceSetupState.HOME_ADDRESS_SETUP_PROGRESS);
        currentState.setResidenceSetupState(new LockDeviceSelectionState());

        // Without an entry device selection, the session resumes at lock device selection.
        if (currentState.getSelectedEntryDeviceInfo() == null) {
            return currentState;
        }
        boolean isZigbee = "Zigbee".equals(currentState.getSelectedEntryDeviceInfo().connectionType);
        if (currentState.getAccessPointId() == null) {
            // No access point saved yet; only a Denali lock setup can be resumed here.
            currentState.setProgressSoFar(currentState.getProgressSoFar() + ResidenceSetupState.ENTRY_DEVICE_SELECT_PROGRESS);
            if (currentState.isDenaliLockReady()) {
                currentState.setResidenceSetupState(new DenaliLockSetupState(100));
            }
            return currentState;
        }
        AccessPoint accessPoint = accessPointUtils.getAccessPointById(currentState.getAccessPointId());
        if (accessPoint == null) {
            // The access point no longer exists, start over
            abortFlow(currentState);
            currentState.setResidenceSetupState(new HomeAddressSelectionState());
            return currentState;
        }
        // Device presence is read live from the access point, not taken from the stored state.
        boolean cameraFound = accessPointUtils.getCameraDevices(accessPoint).size() > 0;
        boolean lockFound = accessPointUtils.getLockDevices(accessPoint).size() > 0;
        // Progress adds up per finished step. With a camera found and no camera restore pending,
        // and a lock found and not pending, progress ends as the address share plus the entry
        // select, camera and lock shares.
        currentState.setProgressSoFar(currentState.getProgressSoFar() + ResidenceSetupState.ENTRY_DEVICE_SELECT_PROGRESS);
        if (cameraFound && !currentState.hasCameraSetupRestoreState()) {
            currentState.setProgressSoFar(currentState.getProgressSoFar() + ResidenceSetupState.CAMERA_SETUP_PROGRESS);
        }
        if (lockFound && !currentState.isLockSetupPending()) {
            currentState.setProgressSoFar(currentState.getProgressSoFar() + ResidenceSetupState.LOCK_SETUP_PROGRESS);
        }
        if (isZigbee) {
            resumeZigbeeFlow(currentState, cameraFound, lockFound);
        } else {
            resumeLockFlow(currentState, cameraFound, lockFound);
        }
        // The early returns above save nothing except through abortFlow. This is the only save on
        // the full resume path.
        repository.saveFlowState(currentState);
        return currentState;
    }
}
