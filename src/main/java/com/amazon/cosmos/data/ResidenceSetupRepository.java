/*
 * Keeps the state of the home setup flow for an access point, plus a per-device trial-lock flag,
 * in local storage. FlowStateStorage stores the flow state under its flow name.
 * hasPendingHomeSetup and getPendingHomeSetupIds read that state and treat it as finished once its
 * state name is 60. When a setup is pending, completeHomeSetup deletes the access point through
 * ADMS, then removes its camera and lock entries, its stored access point and its trial flag, and
 * removes the flow state last.
 */
package com.amazon.cosmos.data;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowStateStorage;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A repository that persists data related to the setup flow for different
 * access points.
 */
public class ResidenceSetupRepository {
    /**
     * Flow name under which the home setup state is stored. It also turns on lock removal in
     * clearDeviceEntries and the completion check in isStateComplete.
     */
    private static final String FLOW_COMPLETE_HOME_SETUP = "complete_home_setup_flow";

    private final FlowStateStorage flowStateStorage;
    private final AdmsClient admsClient;
    private final AccessPointStorage accessPointStorage;
    private final PersistentStorageManager storageManager;
    private final CameraDeviceStorage cameraDeviceStorage;
    private final LockDeviceStorage lockDeviceStorage;
    private final GarageDoorStorage garageDoorStorage;

    public ResidenceSetupRepository(PersistentStorageManager storageManager,
                                    FlowStateStorage flowStateStorage,
                                    AdmsClient admsClient,
                                    AccessPointStorage accessPointStorage,
                                    CameraDeviceStorage cameraDeviceStorage,
                                    LockDeviceStorage lockDeviceStorage,
                                    GarageDoorStorage garageDoorStorage) {
        this.storageManager = storageManager;
        this.flowStateStorage = flowStateStorage;
        this.admsClient = admsClient;
        this.accessPointStorage = accessPointStorage;
        this.cameraDeviceStorage = cameraDeviceStorage;
        this.lockDeviceStorage = lockDeviceStorage;
        this.garageDoorStorage = garageDoorStorage;
    }

    /**
     * Returns without change when the access point is not stored. Camera entries are removed for
     * every device id of the access point, but lock entries only for the home setup flow, which is
     * the only flow the shown callers pass.
     */
    private void clearDeviceEntries(String flowName, String accessPointId) {
        AccessPoint ap = accessPointStorage.get(accessPointId);
        if (ap == null) {
            return;
        }

        for (String deviceTrustedId : ap.getDeviceIdSet()) {
            cameraDeviceStorage.remove(deviceTrustedId);
            if (FLOW_COMPLETE_HOME_SETUP.equals(flowName)) {
                lockDeviceStorage.remove(deviceTrustedId);
            }
        }
    }

    /**
     * Relies on a stored state for flowName, which completeHomeSetup ensures by checking
     * hasPendingHomeSetup first. The ADMS delete runs first, so if it throws, nothing local is
     * removed and the flow stays pending.
     */
    private void clearSetupFlow(String flowName)
            throws NativeException, CoralException {
        FlowState flowState = getFlowState(flowName);
        String accessPointId = flowState.getAccessPointId();
        if (accessPointId != null) {
            admsClient.deleteAccessPoint(accessPointId);
            // Must run before the access point is removed from storage, because it reads the
            // device id set from the stored access point; in the other order no device entry would
            // be cleared.
            clearDeviceEntries(flowName, accessPointId);
            accessPointStorage.remove(accessPointId);
            // The trial flag is keyed here by the access point id, as "lock_trial_" followed by
            // that id, and is written as false rather than deleted.
            setLockTrial(accessPointId, false);
        }
        // The flow state is dropped even when it had no access point id, such as a flow with only
        // a session id.
        flowStateStorage.remove(flowName);
    }

    /**
     * Gives a list of zero or one id: the flow's access point id, when the state exists, the id is
     * non-empty and the state is not complete.
     */
    private List<String> collectPendingIds(String key) {
        List<String> pendingIds = new ArrayList<>();
        FlowState flowState = getFlowState(key);
        if (flowState != null
                && !TextUtilsComppai.isEmpty(flowState.getAccessPointId())
                && !isStateComplete(flowState, key)) {
            pendingIds.add(flowState.getAccessPointId());
        }
        return pendingIds;
    }

    /**
     * For any key other than the home setup flow this is false, so no other flow ever counts as
     * complete.
     */
    private boolean isStateComplete(FlowState flowState, String key) {
        return FLOW_COMPLETE_HOME_SETUP.equals(key)
                && flowState.getStateName() == 60;
    }

    public void completeHomeSetup()
            throws NativeException, CoralException {
        if (!hasPendingHomeSetup()) {
            return;
        }

        clearSetupFlow(FLOW_COMPLETE_HOME_SETUP);
    }

    /** Returns all pending access point IDs */
    public List<String> getPendingHomeSetupIds() {
        List<String> list = new ArrayList<>();
        list.addAll(collectPendingIds(FLOW_COMPLETE_HOME_SETUP));
        return list;
    }

    /** Returns true if a home setup is pending, false otherwise. */
    public boolean hasPendingHomeSetup() {
        // Pending means a stored state with a session id or an access point id that has not
        // reached state 60. A state with only a session id is pending here, yet
        // getPendingHomeSetupIds gives an empty list for it.
        FlowState flowState = getFlowState(FLOW_COMPLETE_HOME_SETUP);
        return flowState != null && (!TextUtilsComppai.isEmpty(flowState.getSessionId())
                || !TextUtilsComppai.isEmpty(flowState.getAccessPointId()))
                && !isStateComplete(flowState, FLOW_COMPLETE_HOME_SETUP);
    }

    /**
     * Locale.US keeps the key independent of the device locale; for example "lock_trial_%s" with
     * "abc" gives "lock_trial_abc".
     */
    private String formatKey(String key, String format) {
        return String.format(Locale.US, format, key);
    }

    /** Saves flow state */
    public void saveFlowState(FlowState flowState) {
        flowStateStorage.put(flowState);
    }

    /**
     * Returns {@link FlowState} for given flow if it exists otherwise null
     */
    public FlowState getFlowState(String flowName) {
        return flowStateStorage.get(flowName);
    }

    /** Returns true if it's a trial lock. */
    public boolean isLockTrial(String deviceId) {
        String key = formatKey(deviceId, "lock_trial_%s");
        // A device with no stored flag reads as not a trial.
        return storageManager.getBoolean(key, false);
    }

    /**
     * Sets whether it's a trial lock or not.
     *
     * @param deviceId      the device id.
     * @param isTrial       whether it's a trial lock or not.
     */
    public void setLockTrial(String deviceId, boolean isTrial) {
        String key = formatKey(deviceId, "lock_trial_%s");
        storageManager.putBoolean(key, isTrial);
    }
}
