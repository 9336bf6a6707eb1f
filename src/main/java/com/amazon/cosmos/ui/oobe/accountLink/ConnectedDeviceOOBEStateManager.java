/*
 * Steps a user through linking a vendor account and then setting up one connected device, keeping
 * the current step in currentState. Each enum constant names the fragment class for its screen.
 * getNextFragment and getPreviousFragment first move currentState, then instantiate that class
 * with a Bundle from buildFragmentArguments, which reads the vendor, device, address and residence
 * data stored by initialize. Callers steer the branches through setAccountLinked, setAuthCompleted
 * and requestRestart, and getScale maps the step to an overall progress fraction. vendorInfo and
 * setupProgress are null until initialize runs, so initialize has to come before moving past INIT
 * or asking for the scale.
 */
package com.amazon.cosmos.ui.oobe.accountLink;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorLinkStatusFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.ConnectedDeviceRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;

/**
 * The {@link ConnectedDeviceOOBEStateManager} tracks state of the process linking an oem device to the user's account as well
 * as setting up that device in a residence.
 */

public class ConnectedDeviceOOBEStateManager implements SynchronousOOBEStateManager<ConnectedDeviceOOBEStateManager
        .ConnectedDeviceOOBEState>, Parcelable {
    /**
     * This enum is used by {@link ConnectedDeviceOOBEStateManager} to track the state of
     * various screens.
     */
    public enum ConnectedDeviceOOBEState {
        /**
         * INIT shares the status fragment with ACCOUNT_LINK_STATUS but has no case in
         * buildFragmentArguments, and getNextFragment leaves it on the first call.
         */
        INIT(VendorLinkStatusFragment.class),
        ACCOUNT_LINK_STATUS(VendorLinkStatusFragment.class),
        VENDOR_ACCOUNT_AUTH(VendorAuthWebViewFragment.class),
        VENDOR_AUTH_COMPLETE(AuthenticatedVendorDeeplinkFragment.class),
        SETUP_DEVICE(SetupConnectedDeviceFragment.class),
        /**
         * RESTORE_TO_COMPLETE reuses the completion fragment and is set by initialize when given
         * an enabled restore state; buildFragmentArguments has no case for it, so it gets null
         * arguments.
         */
        RESTORE_TO_COMPLETE(ResidenceStepCompleteFragment.class),
        ENABLE_LIVE_VIEW(OOBEBorealisEnableLiveViewFragment.class),
        COMPLETE(ResidenceStepCompleteFragment.class);

        /**
         * The class instantiated reflectively for this step; every constant above passes a
         * non-null class literal.
         */
        private final Class<? extends AbstractFragment> fragmentClass;

        ConnectedDeviceOOBEState(Class<? extends AbstractFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        /**
         * Creates a fresh fragment through the class's no-argument constructor and attaches the
         * given Bundle; reflection failures are rethrown as a RuntimeException whose message names
         * the step.
         */
        public AbstractFragment newInstance(Bundle arguments) {
            if (fragmentClass != null) {
                try {
                    AbstractFragment fragment = fragmentClass.newInstance();
                    fragment.setArguments(arguments);
                    return fragment;
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("Unable to instantiate OOBE step " + this);
                }
            }
            return null;
        }
    }


    private ConnectedDeviceInfo deviceInfo;
    /**
     * Changed only by the two navigation methods, initialize, reset and the Parcel constructor.
     */
    private ConnectedDeviceOOBEState currentState;
    private ResidenceSetupState.SetupProgress setupProgress;
    private VendorInfo vendorInfo;
    private String deviceName;
    private String deviceType;
    private String screenName;
    private int residenceId;
    private String deviceId;
    private String addressId;
    private String accessPointId;
    private String setupFlowType;

    /**
     * Read when leaving ACCOUNT_LINK_STATUS: true skips the auth screens and goes straight to
     * SETUP_DEVICE.
     */
    private boolean accountLinked;
    /**
     * Set when getNextFragment enters VENDOR_ACCOUNT_AUTH and cleared when it goes from the status
     * screen straight to VENDOR_AUTH_COMPLETE; reset leaves it unchanged.
     */
    private boolean linkInProgress;
    private boolean authCompleted;
    /**
     * One-shot flag: the next forward move from SETUP_DEVICE returns to ACCOUNT_LINK_STATUS and
     * clears it. While it is set, garage doors may also go back from the auth steps.
     */
    private boolean restartRequested;
    private String authCode;

    /**
     * Starts at INIT. vendorInfo and setupProgress stay null until initialize.
     */
    public ConnectedDeviceOOBEStateManager() {
        reset();
    }

    /**
     * Builds the Bundle for a step's fragment from the stored fields; INIT and RESTORE_TO_COMPLETE
     * fall to the default and get null. VENDOR_ACCOUNT_AUTH dereferences vendorInfo, so it needs
     * initialize to have run.
     */
    private Bundle buildFragmentArguments(ConnectedDeviceOOBEState newState) {
        switch (newState) {
            case ACCOUNT_LINK_STATUS: {
                return VendorLinkStatusFragment.createArguments(vendorInfo, getDeviceType());
            }
            case VENDOR_AUTH_COMPLETE: {
                return AuthenticatedVendorDeeplinkFragment.createArguments(vendorInfo, authCode);
            }
            case SETUP_DEVICE: {
                return SetupConnectedDeviceFragment.createArguments(vendorInfo, deviceInfo, addressId, accessPointId);
            }
            case COMPLETE: {
                // The completion screen gets the residence id and a fixed string key, whether
                // reached directly or after ENABLE_LIVE_VIEW.
                return ResidenceStepCompleteFragment.createArguments(residenceId,
                        "BO_LOCK_SETUP_COMPLETE");
            }
            case VENDOR_ACCOUNT_AUTH: {
                return VendorAuthWebViewFragment.createArguments(vendorInfo.getOemLinkURL());
            }
            case ENABLE_LIVE_VIEW: {
                // Always passes FULL_FLOW_SETUP, whatever setupFlowType initialize received.
                return OOBEBorealisEnableLiveViewFragment.buildArguments(accessPointId,
                        BorealisKitOOBEStateManager.FlowType.FULL_FLOW_SETUP);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Moves back only from the two auth steps, and then always to ACCOUNT_LINK_STATUS. INIT,
     * ACCOUNT_LINK_STATUS and SETUP_DEVICE return null, while ENABLE_LIVE_VIEW,
     * RESTORE_TO_COMPLETE and COMPLETE rebuild their own fragment without changing state.
     */
    @Override
    public AbstractFragment getPreviousFragment() {
        switch (currentState) {
            case INIT:
            case ACCOUNT_LINK_STATUS:
            case SETUP_DEVICE: {
                return null; // Can't go back to before auth or setup is completed.
            }
            case VENDOR_AUTH_COMPLETE:
            case VENDOR_ACCOUNT_AUTH: {
                // Checks only vendorInfo's device type, not the deviceType given to initialize.
                // Example: a garage door on VENDOR_ACCOUNT_AUTH gets null unless requestRestart
                // was called first.
                if("GARAGE_DOOR".equals(vendorInfo.getDeviceType()) && !restartRequested) {
                    // Can't go back to before auth is completed. If a Garage door.
                    return null;
                }
                // No break follows, so execution falls into default and builds the
                // ACCOUNT_LINK_STATUS fragment.
                currentState = ConnectedDeviceOOBEState.ACCOUNT_LINK_STATUS;
                // Include this in the default case.
            }
            default: {
                return currentState.newInstance(buildFragmentArguments(currentState));
            }
        }
    }

    /**
     * Advances currentState one step from its present value and returns the new step's fragment,
     * or null at COMPLETE. Trace for an unlinked account without deep-linking: INIT,
     * ACCOUNT_LINK_STATUS, VENDOR_ACCOUNT_AUTH, VENDOR_AUTH_COMPLETE, then SETUP_DEVICE if
     * authCompleted was set, then COMPLETE, with ENABLE_LIVE_VIEW before it for the garage door
     * case.
     */
    @Override
    public AbstractFragment getNextFragment(ConnectedDeviceOOBEState oobeStep) {
        // The oobeStep parameter is ignored.
        switch (currentState) {
            case INIT: {
                currentState = ConnectedDeviceOOBEState.ACCOUNT_LINK_STATUS;
                break;
            }
            case ACCOUNT_LINK_STATUS: {
                // An unlinked account goes through the auth screens. Otherwise setup starts directly.
                if (!accountLinked) {
                    // With deep-linking the web sign-in step is skipped and VENDOR_AUTH_COMPLETE
                    // comes next.
                    currentState = (vendorInfo.isDeeplinkingSupported())
                            ? ConnectedDeviceOOBEState.VENDOR_AUTH_COMPLETE
                            : ConnectedDeviceOOBEState.VENDOR_ACCOUNT_AUTH;
                    // The sign-in's redirect is awaited like the vendor's own link.
                    linkInProgress = currentState == ConnectedDeviceOOBEState.VENDOR_ACCOUNT_AUTH;
                } else {
                    currentState = ConnectedDeviceOOBEState.SETUP_DEVICE;
                }
                break;
            }
            case VENDOR_ACCOUNT_AUTH: {
                currentState = ConnectedDeviceOOBEState.VENDOR_AUTH_COMPLETE;
                break;
            }
            case VENDOR_AUTH_COMPLETE: {
                if (authCompleted) {
                    currentState = ConnectedDeviceOOBEState.SETUP_DEVICE;
                } else {
                    // Unfinished auth returns to the status screen, and the next call goes through
                    // the auth steps again while accountLinked is still false.
                    currentState = ConnectedDeviceOOBEState.ACCOUNT_LINK_STATUS;
                }
                break;
            }
            case SETUP_DEVICE: {
                if (restartRequested) {
                    currentState = ConnectedDeviceOOBEState.ACCOUNT_LINK_STATUS;
                    // Clearing the flag here makes the restart happen once; the next pass through
                    // SETUP_DEVICE continues normally.
                    restartRequested = false;
                    break;
                }
                // The garage door type may come from vendorInfo or from the type passed to
                // initialize.
                if ("RING".equals(vendorInfo.getVendorName()) &&
                        ("GARAGE_DOOR".equals(vendorInfo.getDeviceType()) ||
                                "GARAGE_DOOR".equals(deviceType))) {
                    // Example: vendor name "RING" with vendorInfo type "LOCK" and deviceType
                    // "GARAGE_DOOR" still lands here; any other vendor name goes to COMPLETE.
                    currentState = ConnectedDeviceOOBEState.ENABLE_LIVE_VIEW;
                } else {
                    currentState = ConnectedDeviceOOBEState.COMPLETE;
                }
                break;
            }
            case ENABLE_LIVE_VIEW: {
                currentState = ConnectedDeviceOOBEState.COMPLETE;
                break;
            }
            case RESTORE_TO_COMPLETE: {
                // A restored flow skips link and setup and goes straight to the completion screen.
                currentState = ConnectedDeviceOOBEState.COMPLETE;
                break;
            }
            case COMPLETE: {
                // COMPLETE is terminal: null is returned and the state stays COMPLETE.
                return null;
            }
            default: {
                break;
            }
        }
        return currentState.newInstance(buildFragmentArguments(currentState));
    }

    /**
     * Stores the data that the fragments and getScale read. It resets no flags and leaves
     * screenName, deviceId and deviceName untouched.
     */
    public void initialize(VendorInfo vendorInfo, ConnectedDeviceInfo deviceInfo, String addressId,
                           String accessPointId, ResidenceSetupState.SetupProgress setupProgress,
                           ConnectedDeviceRestoreState restoreState, String deviceType,
                           int residenceId, String setupFlowType) {
        this.vendorInfo = vendorInfo;
        this.deviceInfo = deviceInfo;
        this.addressId = addressId;
        this.accessPointId = accessPointId;
        this.setupProgress = setupProgress;
        this.deviceType = deviceType;
        this.residenceId = residenceId;
        this.setupFlowType = setupFlowType;

        // A null or disabled restore state leaves currentState as it was, which is INIT after
        // construction or reset.
        if (restoreState != null && restoreState.getEnabled()) {
            currentState = ConnectedDeviceOOBEState.RESTORE_TO_COMPLETE;
        }
    }

    /**
     * Only flow flags, authCode and screenName are cleared. Device, vendor and residence data are
     * kept. Calling this after initialize discards the configured screenName.
     */
    public void reset() {
        currentState = ConnectedDeviceOOBEState.INIT;

        accountLinked = false;
        authCompleted = false;
        restartRequested = false;
        authCode = null;
        screenName = null;
    }

    /**
     * Scales the step's weight over the eight enum constants into this step's share, then adds
     * earlier progress. Example: SETUP_DEVICE with totalProgressForStep 40 and progressSoFar 20
     * gives (4 / 8 * 40 + 20) / 100 = 0.4, and COMPLETE gives (5 / 8 * 40 + 20) / 100 = 0.45.
     */
    @Override
    public float getScale() {
        final int maxState = ConnectedDeviceOOBEState.values().length;
        // setupProgress must be non-null here, so initialize must run before this is called.
        final int totalProgress = setupProgress.totalProgressForStep;
        final float myProgress;

        switch (currentState) {
            case ACCOUNT_LINK_STATUS:
                myProgress = 1.0f;
                break;
            case VENDOR_ACCOUNT_AUTH:
                myProgress = 2.0f;
                break;
            case VENDOR_AUTH_COMPLETE:
                myProgress = 3.0f;
                break;
            case SETUP_DEVICE:
                myProgress = 4.0f;
                break;
            case COMPLETE:
                myProgress = 5.0f;
                break;
            // INIT, RESTORE_TO_COMPLETE and ENABLE_LIVE_VIEW score 0, so for them only
            // progressSoFar counts.
            default:
                myProgress = 0.0f;
                break;
        }

        // myProgress is a float, so the division is not truncated to an integer.
        return ((myProgress / maxState * totalProgress) + setupProgress.progressSoFar) / 100.0f;
    }

    /**
     * Field order here must match the Parcel constructor exactly, so a new field has to go at the
     * same position in both. restartRequested is not written, so a recreated manager has it false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (accountLinked ? 1 : 0));
        dest.writeByte((byte) (authCompleted ? 1 : 0));
        dest.writeString(authCode);
        dest.writeParcelable(deviceInfo, 0);
        dest.writeString(deviceName);
        dest.writeSerializable(currentState);
        dest.writeParcelable(setupProgress, 0);
        dest.writeParcelable(vendorInfo, 0);
        dest.writeString(screenName);
        dest.writeInt(residenceId);
        dest.writeString(deviceType);
        dest.writeString(deviceId);
        dest.writeString(addressId);
        dest.writeString(accessPointId);
        dest.writeString(setupFlowType);
        dest.writeByte((byte) (linkInProgress ? 1 : 0));
    }

    /**
     * Reads the fields in writeToParcel's order; each Parcelable is read with its own class's
     * loader.
     */
    public ConnectedDeviceOOBEStateManager(Parcel in) {
        accountLinked = in.readByte() != 0;
        authCompleted = in.readByte() != 0;
        authCode = in.readString();
        deviceInfo = in.readParcelable(ConnectedDeviceInfo.class.getClassLoader());
        deviceName = in.readString();
        currentState = (ConnectedDeviceOOBEState) in.readSerializable();
        setupProgress = in.readParcelable(ResidenceSetupState.SetupProgress.class.getClassLoader());
        vendorInfo = in.readParcelable(VendorInfo.class.getClassLoader());
        screenName = in.readString();
        residenceId = in.readInt();
        deviceType = in.readString();
        deviceId = in.readString();
        addressId = in.readString();
        accessPointId = in.readString();
        setupFlowType = in.readString();
        linkInProgress = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild managers from a Parcel.
     */
    public static final Creator<ConnectedDeviceOOBEStateManager> CREATOR = new Creator<ConnectedDeviceOOBEStateManager>() {
        @Override
        public ConnectedDeviceOOBEStateManager createFromParcel(Parcel in) {
            return new ConnectedDeviceOOBEStateManager(in);
        }

        @Override
        public ConnectedDeviceOOBEStateManager[] newArray(int size) {
            return new ConnectedDeviceOOBEStateManager[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getScreenName() {
        return screenName;
    }

    @Override
    public ConnectedDeviceOOBEStateManager.ConnectedDeviceOOBEState getCurrentStep() {
        return currentState;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Only the Parcel constructor assigns deviceId in this class, so it is null on a freshly built
     * manager.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public VendorInfo getVendorInfo() {
        return vendorInfo;
    }

    public boolean isAccountLinked() {
        return accountLinked;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setAccountLinked(boolean isAccountLinked) {
        accountLinked = isAccountLinked;
    }

    public void setAuthCompleted(boolean authCompleted) {
        this.authCompleted = authCompleted;
    }

    public void requestRestart() {
        this.restartRequested = true;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getSetupFlowType() {
        return setupFlowType;
    }

    public boolean isLinkInProgress() {
        return linkInProgress;
    }

    /**
     * getNextFragment overwrites this whenever it leaves ACCOUNT_LINK_STATUS for an auth step.
     */
    public void setLinkInProgress(boolean linkInProgress) {
        this.linkInProgress = linkInProgress;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Must be set before the move to VENDOR_AUTH_COMPLETE for that step's arguments to include it;
     * reset clears it.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
