/*
 * Drives the lock-selection part of setup as a small state machine whose states each map to a
 * vendor, model or connection fragment. A host calls updateSetupState with progress, access point
 * and device data, and that call also resets the state to INIT. Each getNextFragment call then
 * advances the state and builds the matching fragment with arguments from buildFragmentArgs, while
 * getPreviousFragment steps back one screen. From INIT the vendor screen can be skipped, depending
 * on whether a vendor is already known and whether isDeviceReachable says the device can already
 * be reached. The state and its inputs survive process death through the Parcelable fields, and
 * accessPointUtils is fetched again from the application component on restore.
 */
package com.amazon.cosmos.ui.oobe;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockConnectionFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockModelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockVendorFragment;
import com.amazon.cosmos.utils.TextUtilsComppai;

public class LockSelectionOOBEStateManager implements SynchronousOOBEStateManager<LockSelectionOOBEStateManager.LockSelectionOOBEState>, Parcelable {
    /**
     * Current step; it starts at INIT, returns there on reset, and only the navigation methods
     * move it.
     */
    private LockSelectionOOBEState state;
    private ConnectedDeviceInfo deviceInfo;
    private String accessPointId;
    private String selectedVendor;
    private ResidenceSetupState.SetupProgress setupProgress;

    private final AccessPointUtils accessPointUtils;

    /**
     * INIT and SELECT_VENDOR share the vendor fragment, so INIT has no screen of its own.
     */
    public enum LockSelectionOOBEState {
        INIT(OOBESelectLockVendorFragment.class),
        SELECT_VENDOR(OOBESelectLockVendorFragment.class),
        SELECT_MODEL(OOBESelectLockModelFragment.class),
        SELECT_CONNECTION(OOBESelectLockConnectionFragment.class);

        private final Class<? extends AbstractFragment> fragmentClass;

        LockSelectionOOBEState(final Class<? extends AbstractFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        /**
         * Creates the fragment by reflection through its public no-argument constructor and
         * attaches args, which are null for INIT and SELECT_CONNECTION; reflection failures become
         * a RuntimeException naming the step.
         */
        public AbstractFragment newInstance(Bundle args) {
            AbstractFragment fragment = null;
            if (fragmentClass != null) {
                try {
                    fragment = fragmentClass.newInstance();
                    fragment.setArguments(args);
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("Unable to instantiate OOBE step " + this);
                }
            }

            return fragment;
        }
    }

    public LockSelectionOOBEStateManager(AccessPointUtils accessPointUtils) {
        this.accessPointUtils = accessPointUtils;
        reset();
    }

    /**
     * Only the vendor and model steps receive arguments: both carry accessPointId, and the model
     * step also carries selectedVendor; every other step gets null.
     */
    private Bundle buildFragmentArgs(LockSelectionOOBEState state) {
        Bundle fragmentArgs = null;

        switch (state) {
            case SELECT_VENDOR:
                fragmentArgs = OOBESelectLockVendorFragment.createArguments(accessPointId);
                break;
            case SELECT_MODEL:
                fragmentArgs = OOBESelectLockModelFragment.createArguments(selectedVendor, accessPointId);
                break;
        }

        return fragmentArgs;
    }

    /**
     * A null deviceInfo leaves the stored device and vendor untouched. The selected vendor is only
     * overwritten when deviceInfo.vendorName is not blank, so an earlier selection is kept otherwise.
     */
    private void applyDeviceInfo(ConnectedDeviceInfo deviceInfo) {
        if(deviceInfo == null) {
            return;
        }

        setDeviceInfo(deviceInfo);

        if (!TextUtilsComppai.isBlank(deviceInfo.vendorName)) {
            setSelectedVendor(deviceInfo.vendorName);
        }
    }

    public ConnectedDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * A null deviceInfo falls back to the access point check alone. A "Cloud" value
     * in connectionType counts as reachable without looking at the access point.
     */
    private boolean isDeviceReachable() {
        return (deviceInfo != null && "Cloud".equals(deviceInfo.connectionType)) || (accessPointId != null && accessPointUtils.hasSingleCameraById(accessPointId));
    }

    @Override
    public AbstractFragment getPreviousFragment() {
        // Moves the state back one screen before building it; INIT and SELECT_VENDOR return null
        // and leave the state unchanged, so there is no earlier screen in this flow.
        switch (state) {
            case INIT:
            case SELECT_VENDOR:
                return null;
            case SELECT_MODEL:
                state = LockSelectionOOBEState.SELECT_VENDOR;
                break;
            case SELECT_CONNECTION:
                state = LockSelectionOOBEState.SELECT_MODEL;
                break;
        }

        return state.newInstance(buildFragmentArgs(state));
    }

    @Override
    public float getScale() {
        float progressStep;
        // maxSteps is four because INIT counts among the enum values, so SELECT_CONNECTION fills
        // four out of four.
        int maxSteps = LockSelectionOOBEState.values().length;

        // Without setup progress from updateSetupState the bar stays at zero.
        if (setupProgress == null) {
            return 0;
        }

        switch (state) {
            case SELECT_VENDOR:
                progressStep = 1;
                break;
            case SELECT_MODEL:
                progressStep = 2;
                break;
            case SELECT_CONNECTION:
                progressStep = maxSteps;
                break;
            default:
                progressStep = 0;
                break;
        }

        // Maps this sub-flow onto its slice of the overall progress: for SELECT_MODEL with
        // totalProgressForStep 20 and progressSoFar 40, progress is 2/4 = 0.5 and the result is
        // (0.5 * 20 + 40) / 100 = 0.5.
        float progress = progressStep / maxSteps;

        return (progress * setupProgress.totalProgressForStep + setupProgress.progressSoFar) / 100.0F;
    }

    @Override
    public AbstractFragment getNextFragment(LockSelectionOOBEState currentStep) {
        // Branches on the stored state rather than on the passed currentStep.
        switch (state) {
            case INIT:
                // Later checks override earlier ones: a known vendor skips to the model screen,
                // and a present but unreachable device jumps straight to the connection screen,
                // past the model step.
                state = LockSelectionOOBEState.SELECT_VENDOR;

                if (selectedVendor != null) {
                    state = LockSelectionOOBEState.SELECT_MODEL;
                }

                // With no device info this check is skipped, so from INIT a missing device never
                // forces the connection step.
                if (deviceInfo != null && !isDeviceReachable()) {
                    state = LockSelectionOOBEState.SELECT_CONNECTION;
                }
                break;
            case SELECT_VENDOR:
                state = LockSelectionOOBEState.SELECT_MODEL;
                break;
            case SELECT_MODEL:
                // A reachable device ends the flow after the model step; null tells the host there
                // is no further screen.
                if (!isDeviceReachable()) {
                    state = LockSelectionOOBEState.SELECT_CONNECTION;
                    break;
                }
                return null;
            case SELECT_CONNECTION:
                return null;
        }

        return state.newInstance(buildFragmentArgs(state));
    }

    public void updateSetupState(ResidenceSetupState.SetupProgress setupProgress, String accessPointId, ConnectedDeviceInfo deviceInfo) {
        this.setupProgress = setupProgress;
        this.accessPointId = accessPointId;

        applyDeviceInfo(deviceInfo);

        // Reset runs last so that the next getNextFragment call picks the starting screen from the
        // values just stored.
        reset();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // changing one without the other restores values into the wrong fields.
        dest.writeSerializable(state);
        dest.writeString(selectedVendor);
        dest.writeParcelable(deviceInfo, 0);
        dest.writeParcelable(setupProgress, 0);
        dest.writeString(accessPointId);
    }

    public static final Parcelable.Creator<LockSelectionOOBEStateManager> CREATOR =
            new Creator<LockSelectionOOBEStateManager>() {
                @Override
                public LockSelectionOOBEStateManager createFromParcel(Parcel source) {
                    return new LockSelectionOOBEStateManager(source);
                }

                @Override
                public LockSelectionOOBEStateManager[] newArray(int size) {
                    return new LockSelectionOOBEStateManager[size];
                }
            };


    public LockSelectionOOBEStateManager(Parcel parcel) {
        state = (LockSelectionOOBEState) parcel.readSerializable();
        selectedVendor = parcel.readString();
        deviceInfo = parcel.readParcelable(ConnectedDeviceInfo.class.getClassLoader());
        setupProgress = parcel.readParcelable(ResidenceSetupState.SetupProgress.class.getClassLoader());
        accessPointId = parcel.readString();

        // accessPointUtils is not written to the parcel, so a restored instance takes it from the
        // application component instead of a constructor argument.
        accessPointUtils = CosmosApplication.getInstance().getAppComponent().accessPointUtils();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LockSelectionOOBEState getCurrentStep() {
        return state;
    }

    public void reset() {
        state = LockSelectionOOBEState.INIT;
    }

    public void setDeviceInfo(ConnectedDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setSelectedVendor(String selectedVendor) {
        this.selectedVendor = selectedVendor;
    }
}
