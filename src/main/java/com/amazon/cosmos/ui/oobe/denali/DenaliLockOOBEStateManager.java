/*
 * Drives the setup flow for one lock. Each getNextFragment or getPreviousFragment call reads the
 * current DenaliLockOOBEState and flags that the step screens set through the setters, moves to
 * the following or preceding state, and returns a new fragment whose arguments come from
 * buildStepArguments. initialize has to run first, because it stores the config, vendor and lock
 * data that getScale and buildStepArguments dereference, and it picks the entry state, which may
 * be a RESUME_* state that maps onto a real step. getScale turns the state into a progress
 * fraction, and createRestoreState summarizes progress so a later initialize can resume.
 * Everything except accessPointUtils round-trips through a Parcel.
 */
package com.amazon.cosmos.ui.oobe.denali;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.DenaliLockSetupRestoreState;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliEnterProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLocateProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliOOBEAccountExistsFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupWebViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTrialFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.ralrora.denali.model.RalroraLock;

/**
 * This class manages the state of which fragment to show and the data used in the OOBE flow for a
 * single Denali lock.
 */
public class DenaliLockOOBEStateManager implements SynchronousOOBEStateManager<DenaliLockOOBEStateManager.DenaliLockOOBEState>, Parcelable {

    /**
     * Not written to the Parcel; the Parcel constructor fetches it from the application component
     * instead.
     */
    private final AccessPointUtils accessPointUtils;

    /**
     * Starts as config.manufacturerId in initialize and can be replaced by setLockIdentifiers;
     * used for the lock lookup and passed to the discovery, Wi-Fi and keypad steps.
     */
    private String deviceAddress;
    /**
     * The step currently on screen; only initialize and the two navigation methods change it.
     */
    private DenaliLockOOBEState state;
    /**
     * Entered by the user and passed to the enter-code and pair steps; cleared when pairing is
     * retried, and its emptiness decides between ENTER_CODE and PAIR_LOCK after a keypad-code
     * request.
     */
    private String programmingCode;
    /**
     * Lock object handed to the Wi-Fi step; reset to null whenever the flow returns from
     * SETUP_WIFI to ENTER_CODE.
     */
    private RalroraLock ralroraLock;
    private SupportedDeviceLock supportedDeviceLock;
    private String lockSerial;
    private DenaliLockOOBEActivity.Config config;

    private String deeplinkUrl;
    private VendorInfo vendorInfo;
    private boolean discoveryAvailable;
    /**
     * Set by a step screen; makes INTRO skip the install guide and go straight to LOCATE_CODE, and
     * makes back from LOCATE_CODE return to INTRO, which also clears it.
     */
    private boolean returnToIntro;
    /**
     * One-shot request, cleared after TEST_LOCK or SETUP_KEYPAD consumes it, to go back to
     * programming-code entry or pairing instead of moving on.
     */
    private boolean keypadCodeRequired;
    private boolean linkExisting;
    private boolean accountExists;
    private boolean deeplinkAuthorized;
    /**
     * One-shot request that sends PAIR_LOCK back to LOCATE_CODE with the programming code dropped.
     */
    private boolean retryPairing;
    /**
     * Only ever set to true here (markDiscoveryComplete); decides whether discovery leads to INTRO
     * or straight to COMPLETED and is saved as discoveryDone in the restore state.
     */
    private boolean discoveryComplete;

    /**
     * Parcelable factory the platform uses to rebuild the manager through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DenaliLockOOBEStateManager> CREATOR = new Parcelable.Creator<DenaliLockOOBEStateManager>() {
        @Override
        public DenaliLockOOBEStateManager createFromParcel(Parcel source) {
            return new DenaliLockOOBEStateManager(source);
        }

        @Override
        public DenaliLockOOBEStateManager[] newArray(int size) {
            return new DenaliLockOOBEStateManager[size];
        }
    };

    /**
     * Construct a new state manager.
     */
    public DenaliLockOOBEStateManager(AccessPointUtils accessPointUtils) {
        this.accessPointUtils = accessPointUtils;
        // A new manager starts at INIT until initialize picks the real entry state.
        this.state = DenaliLockOOBEState.INIT;
    }

    /**
     * Sets up the flow data and picks the starting step, resuming from a saved state when one is given.
     */
    public void initialize(
            VendorInfo vendorInfo,
            SupportedDeviceLock supportedDeviceLock,
            DenaliLockOOBEActivity.Config config
    ) {
        this.vendorInfo = vendorInfo;
        this.supportedDeviceLock = supportedDeviceLock;
        this.config = config;
        // The manufacturer id doubles as the device address used to check whether the lock is
        // already registered.
        this.deviceAddress = this.config.manufacturerId;

        DenaliLockSetupRestoreState restoreState = this.config.restoreState;
        // A lock already registered under this address means pairing is done, so the flow resumes
        // at door handing, or later when the restore state says so; otherwise it starts before
        // pairing.
        if (accessPointUtils.hasSingleLockById(deviceAddress)) {
            lockSerial = accessPointUtils.getLockDevice(deviceAddress).getSerialNumber();
            this.state = DenaliLockOOBEState.RESUME_DOOR_HANDING;

            // Without saved progress the resume point stays at door handing.
            if (restoreState == null) {
                return;
            }

            if (restoreState.testingLock) {
                this.state = DenaliLockOOBEState.RESUME_TEST_LOCK;
            }

            // Checked after testingLock so a completed flag wins: testingLock and completed both
            // true gives RESUME_TO_COMPLETED.
            if (restoreState.completed) {
                this.state = DenaliLockOOBEState.RESUME_TO_COMPLETED;
            }

        } else {
            // No registered lock, so any saved progress can only go as far as the intro or the
            // programming-code step.
            this.state = DenaliLockOOBEState.INIT;
            if (restoreState == null) {
                return;
            }
            if (restoreState.discoveryDone) {
                this.state = DenaliLockOOBEState.RESUME_INTRO;
            }

            // Checked after discoveryDone so a started setup wins and resumes at the locate-code
            // screen instead of the intro.
            if (restoreState.setupStarted) {
                this.state = DenaliLockOOBEState.RESUME_LOCATE_CODE;
            }
        }
    }

    @Override
    public float getScale() {
        // The enum has 22 constants, so the step numbers below are fractions of 22, not of the 10
        // numbered steps.
        final int scaleMaximum = DenaliLockOOBEState.values().length;
        final int scaleMax = config.setupProgress.totalProgressForStep;

        float scaleStep;
        // ACCOUNT_AUTH and every RESUME_* state fall through to default and count as step 0.
        switch (state) {
            case INIT:
            case SHOW_TOS:
            case ACCOUNT_EXISTS:
            case LINK_EXISTING:
            case INTRO:
                scaleStep = 1;
                break;
            case DENALI_DISCOVERY:
            case AUTH_DEEPLINK:
                scaleStep = 2;
                break;
            case WEBVIEW_GUIDE_INSTALL:
                scaleStep = 3;
                break;
            case LOCATE_CODE:
                scaleStep = 4;
                break;
            case ENTER_CODE:
                scaleStep = 5;
                break;
            case PAIR_LOCK:
                scaleStep = 6;
                break;
            case SETUP_WIFI:
                scaleStep = 7;
                break;
            case DOOR_HANDING:
                scaleStep = 8;
                break;
            case TEST_LOCK:
                scaleStep = 9;
                break;
            case SETUP_KEYPAD:
                scaleStep = 10;
                break;
            case COMPLETED:
                // COMPLETED uses the full count, so this step's whole share of progress is filled.
                scaleStep = scaleMaximum;
                break;
            default:
                scaleStep = 0;
        }

        // scaleStep is a float, so the division is not truncated. Example: PAIR_LOCK is 6, and
        // with totalProgressForStep 44 and progressSoFar 10 the sum is 6/22*44 + 10 = 22, returned
        // as 0.22.
        final float scale = ((scaleStep / scaleMaximum) * scaleMax) + this.config.setupProgress.progressSoFar;
        return scale / 100;
    }

    @Override
    public AbstractFragment getPreviousFragment() {
        DenaliLockOOBEState newState = null;

        // States not listed here, such as INIT, INTRO, DOOR_HANDING, TEST_LOCK or COMPLETED, have
        // no back target and yield null with the state unchanged.
        switch (state) {
            case ACCOUNT_EXISTS:
            case LINK_EXISTING:
                newState = DenaliLockOOBEState.SHOW_TOS;
                break;
            case ACCOUNT_AUTH:
                newState = DenaliLockOOBEState.ACCOUNT_EXISTS;
                break;
            case LOCATE_CODE:
                    // Back from LOCATE_CODE mirrors how it was reached: from INTRO when
                    // returnToIntro is set (the flag is consumed here), otherwise from the install
                    // guide.
                    if (returnToIntro) {
                        returnToIntro = false;
                        newState = DenaliLockOOBEState.INTRO;
                    } else {
                        newState = DenaliLockOOBEState.WEBVIEW_GUIDE_INSTALL;
                    }
                break;
            case ENTER_CODE:
                newState = DenaliLockOOBEState.LOCATE_CODE;
                break;
            case PAIR_LOCK:
                newState = DenaliLockOOBEState.ENTER_CODE;
                break;
            // Back from Wi-Fi setup skips the pairing screen, goes to code entry, and drops the
            // lock object from the earlier pairing.
            case SETUP_WIFI:
                newState = DenaliLockOOBEState.ENTER_CODE;
                setRalroraLock(null);
                break;
            case WEBVIEW_GUIDE_INSTALL:
                newState = DenaliLockOOBEState.INTRO;
                break;
            case SETUP_KEYPAD:
                newState = DenaliLockOOBEState.TEST_LOCK;
                break;
        }

        if (newState == null) {
            return null;
        }

        // The state is committed before the fragment is built so buildStepArguments and later
        // calls see the new step.
        this.state = newState;
        return this.state.newInstance(buildStepArguments(this.state));
    }

    @Override
    public AbstractFragment getNextFragment(DenaliLockOOBEState newState) {
        // Every branch overwrites the newState argument, so the next step depends only on the
        // current state and the flags.
        switch (state) {
            case INIT:
                // INIT goes straight to discovery when it is available, otherwise to the terms
                // screen.
                newState = (discoveryAvailable) ? DenaliLockOOBEState.DENALI_DISCOVERY : DenaliLockOOBEState.SHOW_TOS;
                break;
            case SHOW_TOS:
                // linkExisting is checked before accountExists; whichever is used is reset so a
                // later pass through SHOW_TOS starts clean.
                if (linkExisting) {
                    newState = DenaliLockOOBEState.LINK_EXISTING;
                    linkExisting = false;
                } else if (accountExists) {
                    newState = DenaliLockOOBEState.ACCOUNT_EXISTS;
                    accountExists = false;
                } else {
                    newState = DenaliLockOOBEState.INTRO;
                }
                break;
            case DENALI_DISCOVERY:
                // Without a completed discovery the flow ends at COMPLETED instead of continuing
                // to the install intro.
                newState = discoveryComplete ? DenaliLockOOBEState.INTRO : DenaliLockOOBEState.COMPLETED;
                break;
            case INTRO:
                newState = returnToIntro ? DenaliLockOOBEState.LOCATE_CODE : DenaliLockOOBEState.WEBVIEW_GUIDE_INSTALL;
                break;
            case ACCOUNT_EXISTS:
                newState = DenaliLockOOBEState.ACCOUNT_AUTH;
                break;
            case ACCOUNT_AUTH:
                newState = DenaliLockOOBEState.AUTH_DEEPLINK;
                break;
            case LINK_EXISTING:
                newState = DenaliLockOOBEState.AUTH_DEEPLINK;
                break;
            case WEBVIEW_GUIDE_INSTALL:
                newState = DenaliLockOOBEState.LOCATE_CODE;
                break;
            case LOCATE_CODE:
                newState = DenaliLockOOBEState.ENTER_CODE;
                break;
            case ENTER_CODE:
                newState = DenaliLockOOBEState.PAIR_LOCK;
                break;
            case PAIR_LOCK:
                // A retry discards the entered code and resets the flag so the next pairing
                // attempt is not also treated as a retry.
                if (retryPairing) {
                    newState = DenaliLockOOBEState.LOCATE_CODE;
                    programmingCode = null;
                    retryPairing = false;
                } else {
                    newState = DenaliLockOOBEState.SETUP_WIFI;
                }
                break;
            case SETUP_WIFI:
                // Door handing and later steps use lockSerial and deviceAddress, so if
                // setLockIdentifiers has not supplied both the flow returns to code entry with the
                // lock object cleared.
                if (deviceAddress == null || lockSerial == null) {
                    setRalroraLock(null);
                    newState = DenaliLockOOBEState.ENTER_CODE;
                } else {
                    newState = DenaliLockOOBEState.DOOR_HANDING;
                }
                break;
            case SETUP_KEYPAD:
                // A keypad-code request reroutes to ENTER_CODE or PAIR_LOCK depending on whether a
                // programming code is stored; the flag is reset either way.
                newState = keypadCodeRequired ? resolveProgrammingState() : DenaliLockOOBEState.COMPLETED;
                keypadCodeRequired = false;
                break;
            case TEST_LOCK:
                newState = keypadCodeRequired ? resolveProgrammingState() : DenaliLockOOBEState.SETUP_KEYPAD;
                keypadCodeRequired = false;
                break;
            case DOOR_HANDING:
                newState = DenaliLockOOBEState.TEST_LOCK;
                break;
            case AUTH_DEEPLINK:
                // A failed deeplink authorization returns to the terms screen.
                newState = deeplinkAuthorized ? DenaliLockOOBEState.DENALI_DISCOVERY : DenaliLockOOBEState.SHOW_TOS;
                break;
            case RESUME_INTRO:
                newState = DenaliLockOOBEState.INTRO;
                break;
            case RESUME_LOCATE_CODE:
                newState = DenaliLockOOBEState.LOCATE_CODE;
                break;
            case RESUME_DOOR_HANDING:
                newState = DenaliLockOOBEState.DOOR_HANDING;
                break;
            case RESUME_TEST_LOCK:
                newState = DenaliLockOOBEState.TEST_LOCK;
                break;
            case RESUME_TO_COMPLETED:
                newState = DenaliLockOOBEState.COMPLETED;
                break;
            // Only COMPLETED reaches this: the flow has no next step, null is returned, and the
            // state stays COMPLETED.
            default:
                return null;
        }

        this.state = newState;
        return this.state.newInstance(buildStepArguments(this.state));
    }


    /**
     * Builds the argument Bundle for the target step from stored data; steps without a case here
     * (INIT, SHOW_TOS, ACCOUNT_EXISTS, LOCATE_CODE and the RESUME_* states) get null.
     */
    private Bundle buildStepArguments(DenaliLockOOBEState newState) {
        Bundle fragmentArgs = null;
        switch (newState) {
            case DENALI_DISCOVERY:
                fragmentArgs = SetupConnectedDeviceFragment.createArguments(
                        vendorInfo,
                        ConnectedDeviceInfo.fromSupportedDeviceLock(supportedDeviceLock),
                        config.productId,
                        deviceAddress);
                break;
            case ACCOUNT_AUTH:
            case LINK_EXISTING:
                fragmentArgs = VendorAuthWebViewFragment.createArguments(vendorInfo.getOemLinkURL());
                break;
            case AUTH_DEEPLINK:
                fragmentArgs = AuthenticatedVendorDeeplinkFragment.createArguments(vendorInfo, deeplinkUrl);
                break;
            case INTRO:
                fragmentArgs = OOBEInstallLockIntroFragment.createArguments(supportedDeviceLock, false);
                break;
            case WEBVIEW_GUIDE_INSTALL:
                fragmentArgs = OOBELockSetupWebViewFragment.createSecondaryUrlArguments(
                        supportedDeviceLock.urls,
                        supportedDeviceLock.deviceData.secondaryUrl);
                break;
            case ENTER_CODE:
                fragmentArgs = DenaliEnterProgrammingCodeFragment.newArguments(programmingCode);
                break;
            case PAIR_LOCK:
                fragmentArgs = DenaliLockPairFragment.newArguments(programmingCode);
                break;
            // ralroraLock here is whatever the pairing step stored through setRalroraLock, or null
            // after a reset.
            case SETUP_WIFI:
                fragmentArgs = DenaliLockOOBEWiFiSetupFragment.newSetupArguments(
                        ralroraLock,
                        config.productId,
                        supportedDeviceLock.modelId,
                        deviceAddress);
                break;
            case SETUP_KEYPAD:
                fragmentArgs = OOBESetupKeypadCodeFragment.createArguments(
                        deviceAddress,
                        supportedDeviceLock.deviceData.supportMasterCode,
                        true);
                break;
            case TEST_LOCK:
                fragmentArgs = OOBELockTrialFragment.buildArguments(lockSerial);
                break;
            case DOOR_HANDING:
                fragmentArgs = DoorHandingFragment.createArguments(lockSerial);
                break;
            case COMPLETED:
                fragmentArgs = ResidenceStepCompleteFragment.createArguments(
                        config.flags,
                        "BO_LOCK_SETUP_COMPLETE");
                break;
        }

        return fragmentArgs;
    }

    /**
     * Snapshot of progress for later resumption; the constructor argument order is discoveryDone,
     * setupStarted, pastDoorHanding, testingLock, completed, which initialize reads back by name.
     */
    DenaliLockSetupRestoreState createRestoreState() {
        return new DenaliLockSetupRestoreState(
                isDiscoveryDone(),
                isSetupStarted(),
                isPastDoorHanding(),
                isTestingLock(),
                isCompleted());
    }

    /**
     * With no programming code stored the user has to enter one; with a code the flow can go
     * straight back to pairing.
     */
    private DenaliLockOOBEState resolveProgrammingState() {
        return TextUtilsComppai.isEmpty(programmingCode) ?
                DenaliLockOOBEState.ENTER_CODE :
                DenaliLockOOBEState.PAIR_LOCK;
    }

    /**
     * True for DOOR_HANDING, TEST_LOCK and SETUP_KEYPAD; COMPLETED and the RESUME_* states return
     * false.
     */
    private boolean isPastDoorHanding() {
        return state == DenaliLockOOBEState.DOOR_HANDING || isTestingLock();
    }

    /**
     * Any state not excluded here counts as started, including LOCATE_CODE onward, COMPLETED and
     * every RESUME_* state.
     */
    private boolean isSetupStarted() {
        return state != DenaliLockOOBEState.INIT
                && state != DenaliLockOOBEState.SHOW_TOS
                && state != DenaliLockOOBEState.LINK_EXISTING
                && state != DenaliLockOOBEState.ACCOUNT_AUTH
                && state != DenaliLockOOBEState.AUTH_DEEPLINK
                && state != DenaliLockOOBEState.DENALI_DISCOVERY
                && state != DenaliLockOOBEState.INTRO
                && state != DenaliLockOOBEState.WEBVIEW_GUIDE_INSTALL
                && state != DenaliLockOOBEState.ACCOUNT_EXISTS;
    }

    private boolean isTestingLock() {
        return state == DenaliLockOOBEState.TEST_LOCK || state == DenaliLockOOBEState.SETUP_KEYPAD;
    }

    private boolean isDiscoveryDone() {
        return this.discoveryComplete;
    }

    boolean isCompleted() {
        return state == DenaliLockOOBEState.COMPLETED;
    }

    public void setRalroraLock(RalroraLock ralroraLock) {
        this.ralroraLock = ralroraLock;
    }

    public void setProgrammingCode(String code) {
        this.programmingCode = code;
    }

    /**
     * Supplies the identifiers that SETUP_WIFI needs before the flow may advance to door handing.
     */
    public void setLockIdentifiers(String lockSerial, String deviceAddress) {
        this.lockSerial = lockSerial;
        this.deviceAddress = deviceAddress;
    }

    public void setReturnToIntro(boolean returnToIntro) {
        this.returnToIntro = returnToIntro;
    }

    public void clearRalroraLock() {
        setRalroraLock(null);
    }

    public void markKeypadCodeRequired() {
        this.keypadCodeRequired = true;
    }

    public void setLinkExisting(boolean linkExisting) {
        this.linkExisting = linkExisting;
    }

    public void setAccountExists(boolean accountExists) {
        this.accountExists = accountExists;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setDeeplinkAuthorized(boolean deeplinkAuthorized) {
        this.deeplinkAuthorized = deeplinkAuthorized;
    }

    public void setDiscoveryAvailable(boolean discoveryAvailable) {
        this.discoveryAvailable = discoveryAvailable;
    }

    public void setRetryPairing(boolean retryPairing) {
        this.retryPairing = retryPairing;
    }

    public void markDiscoveryComplete() {
        this.discoveryComplete = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, since Parcel values are read
        // back by position; booleans are stored as one byte, 1 or 0.
        dest.writeSerializable(this.state);
        dest.writeParcelable(this.supportedDeviceLock, flags);
        dest.writeString(this.programmingCode);
        dest.writeByte(this.returnToIntro ? (byte) 1 : (byte) 0);
        dest.writeByte(this.retryPairing ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.ralroraLock);
        dest.writeString(this.lockSerial);
        dest.writeString(this.deviceAddress);
        dest.writeParcelable(this.config, flags);
        dest.writeByte(this.discoveryAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.linkExisting ? (byte) 1 : (byte) 0);
        dest.writeByte(this.accountExists ? (byte) 1 : (byte) 0);
        dest.writeString(this.deeplinkUrl);
        dest.writeParcelable(this.vendorInfo, flags);
        dest.writeByte(this.deeplinkAuthorized ? (byte) 1 : (byte) 0);
        dest.writeByte(this.keypadCodeRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.discoveryComplete ? (byte) 1 : (byte) 0);
    }

    protected DenaliLockOOBEStateManager(Parcel in) {
        // The Parcel holds no accessPointUtils, so it is taken from the application's component
        // when the manager is restored.
        this.accessPointUtils = CosmosApplication.getInstance().getAppComponent().accessPointUtils();
        this.state = (DenaliLockOOBEState) in.readSerializable();
        this.supportedDeviceLock = in.readParcelable(SupportedDeviceLock.class.getClassLoader());
        this.programmingCode = in.readString();
        this.returnToIntro = in.readByte() != 0;
        this.retryPairing = in.readByte() != 0;
        this.ralroraLock = (RalroraLock) in.readSerializable();
        this.lockSerial = in.readString();
        this.deviceAddress = in.readString();
        this.config = in.readParcelable(DenaliLockOOBEActivity.Config.class.getClassLoader());
        this.discoveryAvailable = in.readByte() != 0;
        this.linkExisting = in.readByte() != 0;
        this.accountExists = in.readByte() != 0;
        this.deeplinkUrl = in.readString();
        this.vendorInfo = in.readParcelable(VendorInfo.class.getClassLoader());
        this.deeplinkAuthorized = in.readByte() != 0;
        this.keypadCodeRequired = in.readByte() != 0;
        this.discoveryComplete = in.readByte() != 0;
    }

    public String getDeviceAddress() {
        return this.deviceAddress;
    }

    @Override
    public DenaliLockOOBEState getCurrentStep() {
        return state;
    }

    public String getLockSerial() {
        return this.lockSerial;
    }

    /**
     * Defines the different steps involved in the OOBE step for installing a lock.
     */
    public enum DenaliLockOOBEState {
        /**
         * Init step.
         */
        INIT(DenaliOOBETOSFragment.class),

        /**
         * Show terms of service step.
         */
        SHOW_TOS(DenaliOOBETOSFragment.class),

        /**
         * Existing vendor account step.
         */
        ACCOUNT_EXISTS(DenaliOOBEAccountExistsFragment.class),

        /**
         * Link an existing vendor account step.
         */
        LINK_EXISTING(VendorAuthWebViewFragment.class),

        /**
         * Vendor account authorization step.
         */
        ACCOUNT_AUTH(VendorAuthWebViewFragment.class),

        /**
         * Authenticated vendor deeplink step.
         */
        AUTH_DEEPLINK(AuthenticatedVendorDeeplinkFragment.class),

        /**
         * Connected device discovery step.
         */
        DENALI_DISCOVERY(SetupConnectedDeviceFragment.class),

        /**
         * Resume entry point with no screen of its own in the flow: getNextFragment maps it to
         * INTRO, and getScale counts it as step 0.
         */
        RESUME_INTRO(OOBEInstallLockIntroFragment.class),

        /**
         * OOBE introduction step.
         */
        INTRO(OOBEInstallLockIntroFragment.class),

        /**
         * Install instructions step.
         */
        WEBVIEW_GUIDE_INSTALL(OOBELockSetupWebViewFragment.class),

        /**
         * Resume entry point that getNextFragment maps to LOCATE_CODE.
         */
        RESUME_LOCATE_CODE(DenaliLocateProgrammingCodeFragment.class),

        /**
         * Locate programming code step.
         */
        LOCATE_CODE(DenaliLocateProgrammingCodeFragment.class),

        /**
         * Enter programming code step.
         */
        ENTER_CODE(DenaliEnterProgrammingCodeFragment.class),

        /**
         * Pair the lock step.
         */
        PAIR_LOCK(DenaliLockPairFragment.class),

        /**
         * Setup Wi-Fi credentials for the lock step.
         */
        SETUP_WIFI(DenaliLockOOBEWiFiSetupFragment.class),

        /**
         * Resume entry point for a lock already registered; getNextFragment maps it to
         * DOOR_HANDING.
         */
        RESUME_DOOR_HANDING(DoorHandingFragment.class),

        /**
         * Show door handing instructions step.
         */
        DOOR_HANDING(DoorHandingFragment.class),

        /**
         * Resume entry point that getNextFragment maps to TEST_LOCK.
         */
        RESUME_TEST_LOCK(OOBELockTrialFragment.class),

        /**
         * Test out door handing configuration and lock operation step.
         */
        TEST_LOCK(OOBELockTrialFragment.class),

        /**
         * Setup the keypad code for the lock step.
         */
        SETUP_KEYPAD(OOBESetupKeypadCodeFragment.class),

        /**
         * Resume entry point that getNextFragment maps to COMPLETED.
         */
        RESUME_TO_COMPLETED(ResidenceStepCompleteFragment.class),

        /**
         * Mark the installation process as complete step.
         */
        COMPLETED(ResidenceStepCompleteFragment.class);

        /**
         * Fragment class created by reflection for this step; several constants share a class and
         * differ only in the arguments they get.
         */
        private final Class<? extends AbstractFragment> fragmentClass;

        DenaliLockOOBEState(Class<? extends AbstractFragment> fragment) {
            fragmentClass = fragment;
        }

        /**
         * Returns the {@link AbstractFragment} for this OOBE step with the argument bundle.
         *
         * @param bundle Arguments to be added inside the fragment
         * @return instance of the {@link AbstractFragment}
         */
        public AbstractFragment newInstance(Bundle bundle) {
            if (fragmentClass == null) {
                return null;
            }
            try {
                // Reflective creation needs an accessible no-argument constructor on the fragment
                // class; failures become a RuntimeException naming the step.
                AbstractFragment fragment = fragmentClass.newInstance();
                fragment.setArguments(bundle);
                return fragment;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to instantiate OOBE step " + this);
            }
        }
    }
}
