/*
 * Holds the state of one residence setup flow: session and address identifiers, progress,
 * per-device restore states, the chosen entry device and camera, several flags, and the current
 * ResidenceSetupState. A flow such as LockReconnectFlow loads it, moves it to a new state with
 * setResidenceSetupState, and saves it again. buildIntent then asks the current state to build the
 * Intent for the next screen. The boolean helpers derive decisions from the stored device info and
 * restore states, and they return false when those are null. SetupSessionParams is a parcelable
 * snapshot of the session id and flow type.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.CameraSetupRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.ConnectedDeviceRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.DenaliLockSetupRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.LockSetupRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;

/**
 * This class represents the full state of a residence setup flow. The state is persisted
 * and passed from one setup state to the next. Its current setup state is used to build
 * the intent for the next step.
 */
public class FlowState {

    /**
     * This field is final, and FlowStateStorage uses it as the storage key, so a FlowState can
     * never move to a different key after construction.
     */
    private final String setupFlowType;
    private String sessionId;
    private String addressId;
    private String accessPointId;
    private int progressSoFar;
    private String residenceDeviceBeingSetup;
    private String sessionType;

    private CameraSetupRestoreState cameraSetupRestoreState;
    private DenaliLockSetupRestoreState denaliLockSetupRestoreState;
    private LockSetupRestoreState lockSetupRestoreState;
    private ConnectedDeviceRestoreState connectedDeviceSetupRestoreState;
    private SelectedCameraInfo selectedCameraInfo;
    private ConnectedDeviceInfo selectedEntryDeviceInfo;
    private boolean cameraLegalScreenSeen;
    private boolean skipInHomeDeliverySetup;
    private boolean isAlarmEligible;
    private boolean isGarageUnderSetup;
    private boolean isGoingToCameraReconnect = false;
    /**
     * Holds the current step of the flow. It may be null right after construction, because
     * LockReconnectFlow.start passes null and sets a state afterwards; buildIntent and
     * getStateName need it to be set.
     */
    private ResidenceSetupState residenceSetupState;

    public FlowState(String setupFlowType, ResidenceSetupState residenceSetupState) {
        this.setupFlowType = setupFlowType;
        this.residenceSetupState = residenceSetupState;
    }

    /**
     * Clears only the session-level fields: the three identifiers become empty strings rather than
     * null, the legal-screen flag becomes false and progress becomes 0. Restore states, selected
     * device info, the other flags and the current setup state are kept, so LockReconnectFlow can
     * set CompletedState before calling reset and that state survives it.
     */
    public void reset() {
        sessionId = "";
        addressId = "";
        accessPointId = "";
        cameraLegalScreenSeen = false;
        progressSoFar = 0;
    }

    /**
     * Returns whether the selected entry device is a garage door or a cloud connected device.
     */
    public boolean isGarageOrCloudEntryDevice() {
        // The string literals sit on the left of equals, so a null deviceType or connectionType
        // just yields false. For example, a device with deviceType "LOCK" and connectionType
        // "Cloud" returns true through the second test.
        return selectedEntryDeviceInfo != null && (
                "GARAGE_DOOR".equals(selectedEntryDeviceInfo.deviceType) ||
                        "Cloud"
                                .equals(selectedEntryDeviceInfo.connectionType)
        );
    }

    /**
     * Compares the restore state's device id, not the entry device's type, against the literal; a
     * null restore state returns false.
     */
    public boolean isCameraConnectedDevice() {
        return connectedDeviceSetupRestoreState != null && "CAMERA".equals(
                connectedDeviceSetupRestoreState.getDeviceId());
    }

    public boolean isLockConnectedDevice() {
        return connectedDeviceSetupRestoreState != null && "LOCK".equals(
                connectedDeviceSetupRestoreState.getDeviceId());
    }

    public boolean isGoingToCameraReconnect() {
        return isGoingToCameraReconnect;
    }

    /**
     * Returns whether a lock setup restore state exists that has no Wi-Fi.
     */
    public boolean isLockSetupPending() {
        // True when a lock restore state exists and its hasWifi field is false; when there is no
        // restore state at all the result is false.
        return lockSetupRestoreState != null && !lockSetupRestoreState.hasWifi;
    }

    public boolean isSkipInHomeDeliverySetup() {
        return skipInHomeDeliverySetup;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAlarmEligible(boolean alarmEligible) {
        isAlarmEligible = alarmEligible;
    }

    public void setCameraLegalScreenSeen(boolean cameraLegalScreenSeen) {
        this.cameraLegalScreenSeen = cameraLegalScreenSeen;
    }

    public void setCameraSetupRestoreState(CameraSetupRestoreState cameraSetupRestoreState) {
        this.cameraSetupRestoreState = cameraSetupRestoreState;
    }

    public void setConnectedDeviceSetupRestoreState(
            ConnectedDeviceRestoreState connectedDeviceSetupRestoreState) {
        this.connectedDeviceSetupRestoreState = connectedDeviceSetupRestoreState;
    }

    public void setDenaliLockSetupRestoreState(
            DenaliLockSetupRestoreState denaliLockSetupRestoreState) {
        this.denaliLockSetupRestoreState = denaliLockSetupRestoreState;
    }

    public void setGoingToCameraReconnect(boolean goingToCameraReconnect) {
        isGoingToCameraReconnect = goingToCameraReconnect;
    }

    public void setGarageUnderSetup(boolean garageUnderSetup) {
        isGarageUnderSetup = garageUnderSetup;
    }

    public void setLockSetupRestoreState(
            LockSetupRestoreState lockSetupRestoreState) {
        this.lockSetupRestoreState = lockSetupRestoreState;
    }

    public void setProgressSoFar(int progressSoFar) {
        this.progressSoFar = progressSoFar;
    }

    public void setSelectedCameraInfo(SelectedCameraInfo selectedCameraInfo) {
        this.selectedCameraInfo = selectedCameraInfo;
    }

    public void setSelectedEntryDeviceInfo(ConnectedDeviceInfo selectedEntryDeviceInfo) {
        this.selectedEntryDeviceInfo = selectedEntryDeviceInfo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setResidenceSetupState(ResidenceSetupState setupState) {
        this.residenceSetupState = setupState;
    }

    public void setSkipInHomeDeliverySetup(boolean shouldSkip) {
        this.skipInHomeDeliverySetup = shouldSkip;
    }

    public boolean isCameraLegalScreenSeen() {
        return cameraLegalScreenSeen;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getAddressId() {
        return addressId;
    }

    public CameraSetupRestoreState getCameraSetupRestoreState() {
        return cameraSetupRestoreState;
    }

    public ConnectedDeviceRestoreState getConnectedDeviceSetupRestoreState() {
        return connectedDeviceSetupRestoreState;
    }

    public DenaliLockSetupRestoreState getDenaliLockSetupRestoreState() {
        return denaliLockSetupRestoreState;
    }

    public LockSetupRestoreState getLockSetupRestoreState() {
        return lockSetupRestoreState;
    }

    public int getProgressSoFar() {
        return progressSoFar;
    }

    public String getResidenceDeviceBeingSetup() {
        return residenceDeviceBeingSetup;
    }

    public SelectedCameraInfo getSelectedCameraInfo() {
        return selectedCameraInfo;
    }

    public ConnectedDeviceInfo getSelectedEntryDeviceInfo() {
        return selectedEntryDeviceInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getSetupFlowType() {
        return setupFlowType;
    }

    /**
     * Delegates to the current ResidenceSetupState and passes this object, so the state can read
     * any field. A setup state must be set before this is called.
     */
    public Intent buildIntent() {
        return residenceSetupState.createIntent(this);
    }

    /**
     * Copies the current values, so a later reset or setSessionId does not change a
     * SetupSessionParams already created. After reset, the session id copied here is the empty
     * string.
     */
    public SetupSessionParams toSessionParams() {
        return new SetupSessionParams(sessionId, setupFlowType);
    }

    public ResidenceSetupState getResidenceSetupState() {
        return residenceSetupState;
    }

    /**
     * Returns the current state's integer name, which the flows switch on to pick the next state.
     */
    public int getStateName() {
        return residenceSetupState.getName();
    }

    public boolean isAlarmEligible() {
        return isAlarmEligible;
    }

    public boolean hasCameraSetupRestoreState() {
        return cameraSetupRestoreState != null;
    }

    public boolean isDenaliLockReady() {
        // Ready only when a Denali restore state exists and reports that some value is set.
        return denaliLockSetupRestoreState != null && denaliLockSetupRestoreState.isAnySet();
    }

    /**
     * Indicates whether a garage door device is under setup.
     */
    public boolean isGarageUnderSetup() {
        return isGarageUnderSetup;
    }

    /**
     * A parcelable pair of session id and setup flow type.
     */
    public static class SetupSessionParams implements Parcelable {

        /** Contains the id of the current session */
        public final String sessionId;

        /**
         * Identifier for type of setup session (e.g.
         * complete_home_setup_flow)
         */
        public final String setupFlowType;

        public SetupSessionParams(final String sessionId, final String setupFlowType) {
            this.sessionId = sessionId;
            this.setupFlowType = setupFlowType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // Fields are written in this order and read back in the same order by the Parcel
            // constructor. Changing one side without the other swaps the two strings.
            dest.writeString(this.sessionId);
            dest.writeString(this.setupFlowType);
        }

        protected SetupSessionParams(final Parcel in) {
            this.sessionId = in.readString();
            this.setupFlowType = in.readString();
        }

        /**
         * Required by Parcelable so Android can rebuild instances, and arrays of them, from a
         * Parcel.
         */
        public static final Creator<SetupSessionParams> CREATOR = new Creator<SetupSessionParams>() {
            @Override
            public SetupSessionParams createFromParcel(final Parcel source) {
                return new SetupSessionParams(source);
            }

            @Override
            public SetupSessionParams[] newArray(final int size) {
                return new SetupSessionParams[size];
            }
        };
    }
}
