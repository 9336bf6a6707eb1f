/*
 * Holds a device's state as one of five integer codes, plus an update percentage and a failure
 * reason. It is built from the SDK's DeviceState, a raw code, a Parcel or another instance.
 * stateCodeFromName and getCurrentStateName convert between the SDK's state names and the codes.
 * As a Parcelable it writes three fields in a fixed order that the Parcel constructor must read
 * back in the same order.
 */
package com.amazon.cosmos.devices.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.piefrontservice.DeviceState;

import java.util.Objects;

/**
 * An entity class for device state related data
 */
public class PieDeviceState implements Parcelable {

    public static final int DEVICE_STATE_REGISTERED = 0;
    public static final int DEVICE_STATE_UPDATING = 1;
    public static final int DEVICE_STATE_UPDATE_FAILED = 2;
    public static final int DEVICE_STATE_REBOOTING = 3;
    public static final int DEVICE_STATE_ONLINE = 4;
    /**
     * Unrecognised SDK state names in the DeviceState constructor fall back to this code, so an
     * unknown state is treated as ONLINE.
     */
    public static final int DEVICE_DEFAULT_STATE = DEVICE_STATE_ONLINE;

    /**
     * Android's Parcelable contract requires this CREATOR; it rebuilds instances through the
     * Parcel constructor.
     */
    public static final Creator<PieDeviceState> CREATOR = new Creator<PieDeviceState>() {
        @Override
        public PieDeviceState createFromParcel(Parcel in) {
            return new PieDeviceState(in);
        }

        @Override
        public PieDeviceState[] newArray(int size) {
            return new PieDeviceState[size];
        }
    };
    /**
     * Raw code from 0 to 4 when built from the SDK or a Parcel, but the int constructor accepts
     * any value.
     */
    private int currentState = DEVICE_DEFAULT_STATE;
    /**
     * Meaningful only while UPDATING; setUpdateProgress keeps it within 0 to 100.
     */
    private int updateProgress = 0;
    /**
     * Stays "OTHER" unless an UPDATE_FAILED SDK state or setFailureReason replaces it.
     */
    private String failureReason = "OTHER";

    private PieDeviceState() { }

    /**
     * Constructor from the PIE SDK device state
     * @param deviceState PIE SDK device state
     */
    public PieDeviceState(DeviceState deviceState) {
        // The switch throws NullPointerException if the SDK returns a null state name.
        String deviceCurrentStateName = deviceState.getCurrentStateName();
        switch (deviceCurrentStateName) {
            case "ONLINE":
                currentState = DEVICE_STATE_ONLINE;
                break;
            case "UPDATING":
                currentState = DEVICE_STATE_UPDATING;
                // A missing progress becomes 0, and the value passes through setUpdateProgress, so
                // an SDK value of 130 is stored as 100.
                setUpdateProgress(deviceState.getUpdateProgress() != null ? deviceState.getUpdateProgress() : 0);
                break;
            case "UPDATE_FAILED":
                currentState = DEVICE_STATE_UPDATE_FAILED;
                // Replaces the "OTHER" default with whatever the SDK reports, only for this state.
                failureReason = deviceState.getFailureReason();
                break;
            case "REBOOTING":
                currentState = DEVICE_STATE_REBOOTING;
                break;
            case "REGISTERED":
                currentState = DEVICE_STATE_REGISTERED;
                break;
            default:
                // Unlike stateCodeFromName, which returns null for an unknown name, this
                // constructor maps it to ONLINE.
                currentState = DEVICE_DEFAULT_STATE;
                break;
        }
    }

    /**
     * Constructor with state as the only param
     * @param state Numeric value representing device state
     */
    public PieDeviceState(int state) {
        // No range check is applied; a code outside 0 to 4 gives "" from getCurrentStateName and
        // false from isInTransition.
        currentState = state;
    }

    /**
     * Constructor through parceling
     * @param in Parcel
     */
    protected PieDeviceState(Parcel in) {
        // Reads int, int, string, matching the write order in writeToParcel; changing either side
        // alone corrupts restored objects.
        currentState = in.readInt();
        updateProgress = in.readInt();
        failureReason = in.readString();
    }

    /**
     * Copy Constructor
     * @param state State
     */
    public PieDeviceState(PieDeviceState state) {
        // Takes all three fields through the getters, so progress and failure reason carry over
        // even when the state does not use them.
        currentState = state.getCurrentState();
        updateProgress = state.getUpdateProgress();
        failureReason = state.getFailureReason();
    }

    /**
     * Get the device state through PIE SDK device state code
     * @param codeFromSdk PIE SDK given device state code
     * @return Device state
     */
    public static Integer stateCodeFromName(String codeFromSdk) {
        // Returns Integer rather than int so an unrecognised name can yield null; a null name
        // throws from the switch.
        switch (codeFromSdk) {
            case "ONLINE":
                return DEVICE_STATE_ONLINE;
            case "UPDATING":
                return DEVICE_STATE_UPDATING;
            case "UPDATE_FAILED":
                return DEVICE_STATE_UPDATE_FAILED;
            case "REBOOTING":
                return DEVICE_STATE_REBOOTING;
            case "REGISTERED":
                return DEVICE_STATE_REGISTERED;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        PieDeviceState that = (PieDeviceState) o;
        // All three fields are compared even when the state does not use them, so two ONLINE
        // states with different leftover progress are unequal.
        return currentState == that.currentState &&
                updateProgress == that.updateProgress &&
                Objects.equals(failureReason, that.failureReason);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Objects.hash(currentState, updateProgress, failureReason);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PieDeviceState{");
        sb.append("currentState='");
        sb.append(getCurrentStateName());
        sb.append('\'');
        // Progress is printed only while UPDATING, e.g. PieDeviceState{currentState='UPDATING',
        // updateProgress='40%'}.
        if (currentState == DEVICE_STATE_UPDATING) {
            sb.append(", updateProgress='");
            sb.append(updateProgress);
            sb.append('%');
            sb.append('\'');
        }
        // The failure reason is printed only for UPDATE_FAILED; in other states it is hidden even
        // if set.
        if (currentState == DEVICE_STATE_UPDATE_FAILED) {
            sb.append(", failureReason='");
            sb.append(failureReason);
            sb.append('\'');
        }
        sb.append('}');
        return sb.toString();
    }

    public int getCurrentState() {
        return currentState;
    }

    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Get the device state name from the numeric device state
     * @return Device state name
     */
    public String getCurrentStateName() {
        // Inverse of stateCodeFromName; codes outside the five constants give an empty string.
        switch (currentState) {

            case DEVICE_STATE_REGISTERED:
                return "REGISTERED";
            case DEVICE_STATE_ONLINE:
                return "ONLINE";
            case DEVICE_STATE_UPDATING:
                return "UPDATING";
            case DEVICE_STATE_REBOOTING:
                return "REBOOTING";
            case DEVICE_STATE_UPDATE_FAILED:
                return "UPDATE_FAILED";
            default:
                return "";
        }
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    public int getUpdateProgress() {
        return updateProgress;
    }

    @SuppressLint("SwitchIntDef")
    public boolean isInTransition() {
        // UPDATE_FAILED counts as a transition along with UPDATING and REBOOTING; REGISTERED,
        // ONLINE and unknown codes return false.
        switch (currentState) {
            case DEVICE_STATE_UPDATING:
            case DEVICE_STATE_UPDATE_FAILED:
            case DEVICE_STATE_REBOOTING:
                return true;
            default:
                return false;
        }
    }

    public boolean isOtaInProgress() {
        return currentState == DEVICE_STATE_UPDATING;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setUpdateProgress(int updateProgress) {
        // Clamps to 0 to 100, e.g. -5 becomes 0 and 150 becomes 100.
        if (updateProgress < 0) {
            updateProgress = 0;
        } else if (updateProgress > 100 ){
            updateProgress = 100;
        }
        this.updateProgress = updateProgress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay int, int, string to match the Parcel constructor.
        dest.writeInt(currentState);
        dest.writeInt(updateProgress);
        dest.writeString(failureReason);
    }
}
