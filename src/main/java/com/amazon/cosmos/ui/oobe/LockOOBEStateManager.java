/*
 * Runs the lock setup wizard as a state machine in which each LockOOBEState names the fragment
 * class shown for that step. startSetup stores the chosen lock, the access point and the progress
 * range, then picks a starting state from whether the access point already has a lock device.
 * getNextFragment and getPreviousFragment move the shared state field and build the target
 * fragment with arguments from getFragmentArguments. Pending flags set by callers steer the branch
 * taken at the next transition. The lock and access point must be set before navigating, because
 * most argument bundles read them.
 */
package com.amazon.cosmos.ui.oobe;

import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.main.views.fragments.PieOTAFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.LockSetupRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupPairingFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupWebViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTrialFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBENoLockFoundFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockModelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.List;

import static com.amazon.cosmos.ui.oobe.LockOOBEStateManager.LockOOBEState.*;

public class LockOOBEStateManager implements SynchronousOOBEStateManager<LockOOBEStateManager.LockOOBEState> {

    private static final String TAG = LogUtils.getTag(LockOOBEStateManager.class);

    /**
     * The selected lock model; when null, the keypad check falls back to the access point, a
     * restart goes to INIT, and the cover guide is skipped.
     */
    private SupportedDeviceLock deviceLock;
    /**
     * Null until startSetup, restoreWithoutState or the first getNextFragment call sets it;
     * getNextFragment treats null as INIT.
     */
    private LockOOBEState state;

    private String accessPointId;
    private String modelName;
    private String lockId;

    /**
     * The pending flags are read by the next transition; selectModelPending and noLockFoundPending
     * are cleared as soon as they are used.
     */
    private boolean selectModelPending;
    private boolean pieOtaPending;
    private boolean noLockFoundPending;
    /**
     * Set by restartPieOta and cleared at the start of the next getNextFragment call.
     */
    private boolean resetRequested;   //used to reset the pie-ota flow

    private int totalSteps;
    /**
     * Gives this step's share of overall setup progress; while null, getScale returns 0.
     */
    private ResidenceSetupState.SetupProgress setupProgress;

    private final AccessPointUtils accessPointUtils;
    private final ResidenceSetupRepository residenceSetupRepository;

    /**
     * The RESUME_ and RESTORE_ states are entry points set by restoreState; each leads straight
     * into the real step on the next forward move.
     */
    public enum LockOOBEState {
        INIT(OOBESelectLockModelFragment.class),
        SELECT_MODEL(OOBESelectLockModelFragment.class),
        INSTALL_LOCK_INTRO(OOBEInstallLockIntroFragment.class),
        WEBVIEW_GUIDE_INSTALL(OOBELockSetupWebViewFragment.class),
        PIE_OTA(PieOTAFragment.class),
        RESUME_PAIRING(OOBELockSetupPairingFragment.class),
        PAIRING(OOBELockSetupPairingFragment.class),
        NO_LOCK_FOUND(OOBENoLockFoundFragment.class),
        RESUME_TEST_LOCK(OOBELockTrialFragment.class),
        TEST_LOCK(OOBELockTrialFragment.class),
        WEBVIEW_GUIDE_INSTALL_COVER(OOBELockSetupWebViewFragment.class),
        SETUP_KEYPAD_CODE(OOBESetupKeypadCodeFragment.class),
        RESTORE_TO_COMPLETE(ResidenceStepCompleteFragment.class),
        COMPLETED(ResidenceStepCompleteFragment.class);

        private final Class<? extends AbstractFragment> fragmentClass;

        LockOOBEState(final Class<? extends AbstractFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        /**
         * Builds the fragment through its no-argument constructor and attaches the bundle; if that
         * constructor cannot be reached, a RuntimeException naming the step is thrown.
         */
        public AbstractFragment newInstance(final Bundle args) {

            if (fragmentClass != null) {
                try {
                    final AbstractFragment fragment = fragmentClass.newInstance();
                    fragment.setArguments(args);
                    return fragment;
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("Unable to instantiate OOBE step " + this);
                }
            }
            return null;
        }
    }

    /**
     * Package-private and used by the factory; the state stays null and no lock or access point is
     * known until startSetup or the setters run.
     */
    LockOOBEStateManager(AccessPointUtils accessPointUtils,
                         ResidenceSetupRepository residenceSetupRepository) {

        this.accessPointUtils = accessPointUtils;
        this.residenceSetupRepository = residenceSetupRepository;
    }

    /**
     * States without a case (INIT, the RESUME_ states and RESTORE_TO_COMPLETE) get a null bundle.
     * NO_LOCK_FOUND, PAIRING, INSTALL_LOCK_INTRO and both web guide cases read deviceLock, so it
     * must be set before they are reached.
     */
    private Bundle getFragmentArguments(final LockOOBEState state) {
        Bundle bundle = null;

        switch (state) {
            case NO_LOCK_FOUND:
                bundle = OOBENoLockFoundFragment.createArgs(deviceLock.urls.lockPairingResetInstructionUrl, "");
                break;

            case PAIRING:
                bundle = OOBELockSetupPairingFragment.createArguments(accessPointId,
                        deviceLock.modelId);
                break;

            case PIE_OTA:
                // PIE_OTA needs a known access point with at least one camera device, otherwise
                // IllegalStateException is thrown instead of a null bundle being returned.
                final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
                if (accessPoint == null) {
                    throw new IllegalStateException("Cannot proceed, accessPoint object was found " +
                            "to null for AccessPointId=" + accessPointId);
                }
                final List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevices(accessPoint);
                if (CollectionUtils.isEmpty(cameraDevices)) {
                    throw new IllegalStateException("Cannot proceed, no Pie Devices were found for " +
                            "AccessPointId=" + accessPointId);
                }
                // When several camera devices exist, only the first one in the list is used.
                bundle = PieOTAFragment.createArguments(PieDevice.fromCameraDevice(cameraDevices.get(0)));
                break;

            case INSTALL_LOCK_INTRO:
                // False only for the exact, case-sensitive manufacturer "RALRORA". A null
                // manufacturer gives true.
                bundle = OOBEInstallLockIntroFragment.createArguments(deviceLock, !"RALRORA".equals(deviceLock.deviceData.manufacturer));
                break;

            case SELECT_MODEL:
                bundle = OOBESelectLockModelFragment.createArguments(modelName, accessPointId);
                break;

            case TEST_LOCK:
                bundle = OOBELockTrialFragment.buildArguments(lockId);
                break;

            case SETUP_KEYPAD_CODE:
                bundle = OOBESetupKeypadCodeFragment.createArguments(accessPointId, hasRemoteAccess(), false);
                break;

            case COMPLETED:
                // The completion screen receives the step count passed to startSetup.
                bundle = ResidenceStepCompleteFragment.createArguments(totalSteps,
                        "BO_LOCK_SETUP_COMPLETE");
                break;

            case WEBVIEW_GUIDE_INSTALL:
                bundle = OOBELockSetupWebViewFragment.createSecondaryUrlArguments(deviceLock.urls,
                        deviceLock.deviceData.manufacturer);
                break;

            case WEBVIEW_GUIDE_INSTALL_COVER:
                bundle = OOBELockSetupWebViewFragment.createPrimaryUrlArguments(deviceLock.urls,
                        deviceLock.deviceData.manufacturer);
                break;
        }
        return bundle;
    }

    /**
     * Decides, through getKeypadOrCompletedState, whether SETUP_KEYPAD_CODE or COMPLETED follows
     * the test or cover steps.
     */
    private boolean hasKeypadSupport() {
        // Without a deviceLock, fall back to the access point's information.
        if (deviceLock != null) {
            return deviceLock.deviceData.hasKeypadCapability;
        } else {
            return accessPointUtils.hasLockDeviceFlag(accessPointId);
        }
    }

    /**
     * Leaves noLockFoundPending and resetRequested unchanged; it clears the lock trial for the
     * current accessPointId, so that id must be set first.
     */
    private void resetState(){
        state = INIT;
        selectModelPending = false;
        pieOtaPending = false;
        residenceSetupRepository.setLockTrial(accessPointId, false);
    }

    /**
     * Worked cases: lock device present with hasBluetooth gives RESTORE_TO_COMPLETE, then
     * COMPLETED on next; lock device present with a null restore state gives RESUME_TEST_LOCK,
     * then TEST_LOCK; no device but hasKeypad gives RESUME_PAIRING, then PAIRING; otherwise INIT,
     * then INSTALL_LOCK_INTRO.
     */
    private void restoreState(LockSetupRestoreState restoreState) {
        final Device device = accessPointUtils.getLockDevice(accessPointId);

        if (device != null) {
            state = RESUME_TEST_LOCK;
            // Stores the existing device's id, so the TEST_LOCK arguments built later carry it.
            setLockId(device.getDeviceId());

            if (restoreState == null) return;

            if (restoreState.hasBluetooth) {
                state = RESTORE_TO_COMPLETE;
            }
        } else {
            // This reset runs even when no restore state was given, so restoreWithoutState on an
            // access point without a lock also clears the lock trial.
            resetState();

            if (restoreState == null) return;

            if (restoreState.hasKeypad) {
                state = RESUME_PAIRING;
            }
        }
    }

    /**
     * Steps back one screen and rebuilds its fragment. INIT, INSTALL_LOCK_INTRO and COMPLETED
     * return null and leave the state unchanged. States not listed keep their state, so the
     * current step's fragment is rebuilt.
     */
    @Override
    /**
     * Fetches the previous step in the OOBE flow.
     *
     * @return The {@link AbstractFragment} for the previous step in the OOBE flow.
     */
    public AbstractFragment getPreviousFragment() {
        switch (state) {
            case INIT:
            case INSTALL_LOCK_INTRO:
                return null;

            case WEBVIEW_GUIDE_INSTALL_COVER:
                state = TEST_LOCK;
                break;
            case TEST_LOCK:
                state = PAIRING;
                break;
            case NO_LOCK_FOUND:
            case PAIRING:
                // A set pieOtaPending means the path went from the intro straight to Pie OTA, so
                // going back skips the web guide and clears the flag.
                if (pieOtaPending) {
                    state = INSTALL_LOCK_INTRO;
                    pieOtaPending = false;
                } else {
                    state = WEBVIEW_GUIDE_INSTALL;
                }
                break;

            case WEBVIEW_GUIDE_INSTALL:
            case PIE_OTA:
            case SELECT_MODEL:
                state = INSTALL_LOCK_INTRO;
                break;
            case SETUP_KEYPAD_CODE:
                // Matches the forward path: the cover guide sits between test and keypad only when
                // a battery cover URL is present.
                if (isCoverInstallRequired()) {
                    state = WEBVIEW_GUIDE_INSTALL_COVER;
                } else {
                    state = TEST_LOCK;
                }
                break;
            case COMPLETED:
                return null;

            default:
                break;
        }

        return state.newInstance(getFragmentArguments(state));
    }

    /**
     * @return A number between {@code 0.0} and {@code 1.0} that represents the percentage
     * of progress toward completing the OOBE flow.
     */
    @Override
    public float getScale() {
        if(setupProgress == null) {
            return 0;
        }

        // Fourteen constants, so COMPLETED's weight equals the whole step.
        int totalStateLength = LockOOBEState.values().length;
        int configuredStepSize = setupProgress.totalProgressForStep;
        int sizeSoFar = setupProgress.progressSoFar;

        float stepWeight;
        switch (state) {
            case INSTALL_LOCK_INTRO:
                stepWeight = 2;
                break;
            case SELECT_MODEL:
                stepWeight = 1;
                break;
            case PIE_OTA:
                stepWeight = 4;
                break;
            case WEBVIEW_GUIDE_INSTALL:
                stepWeight = 3;
                break;
            case PAIRING:
                stepWeight = 5;
                break;
            case TEST_LOCK:
                stepWeight = 6;
                break;
            case WEBVIEW_GUIDE_INSTALL_COVER:
                stepWeight = 7;
                break;
            case SETUP_KEYPAD_CODE:
                stepWeight = 8;
                break;
            case COMPLETED:
                stepWeight = totalStateLength;
                break;
            default:
                return 0.0f;
        }

        // Example: PAIRING weight 5, totalProgressForStep 20, progressSoFar 40 gives 5/14*20 =
        // 7.14, plus 40 is 47.14, returned as 0.4714. COMPLETED gives 20+40 = 60, returned as 0.6.
        float percentage = (stepWeight / totalStateLength * configuredStepSize) + sizeSoFar;
        return percentage / 100;
    }

    /**
     * Fetches the next step in the OOBE flow.
     *
     * @return The {@link AbstractFragment} for the next step in the OOBE flow.
     */
    @Override
    public AbstractFragment getNextFragment(LockOOBEState state) {
        if(this.state == null) {
            this.state = INIT;
        }

        // A requested restart goes back to the Pie OTA step, or to the start when no lock is set.
        if (resetRequested) {
            this.state = deviceLock != null ? PIE_OTA : INIT;
            resetRequested = false;
        }
        // The target is computed first and stored only after isTransitionBlocked accepts it, so a
        // rejected move keeps the current step.
        LockOOBEState nextState;
        switch (this.state) {
            case INIT:
            case SELECT_MODEL:
                nextState = INSTALL_LOCK_INTRO;
                break;
            case PIE_OTA:
                nextState = PAIRING;
                break;
            case INSTALL_LOCK_INTRO:
                // pieOtaPending is not cleared here; it stays set so that going back from PAIRING
                // returns to the intro.
                if (pieOtaPending) {
                    nextState = PIE_OTA;
                } else if (selectModelPending) {
                    nextState = SELECT_MODEL;
                    selectModelPending = false;
                } else {
                    nextState = WEBVIEW_GUIDE_INSTALL;
                }
                break;
            case WEBVIEW_GUIDE_INSTALL:
                nextState = PIE_OTA;
                break;
            case PAIRING:
                // Set by the caller when pairing found no lock; used once, and from NO_LOCK_FOUND
                // the next move retries PAIRING.
                if (noLockFoundPending) {
                    nextState = NO_LOCK_FOUND;
                    noLockFoundPending = false;
                } else {
                    // Moving to TEST_LOCK needs a lock device with a non-empty id on the access
                    // point; otherwise the error is logged and null is returned while the state
                    // stays PAIRING.
                    final Device device = accessPointUtils.getLockDevice(accessPointId);
                    if (device != null && !TextUtils.isEmpty(device.getDeviceId())) {
                        nextState = TEST_LOCK;
                    } else {
                        LogUtils.error(TAG, "Something went wrong. lockDevice or lockId is null");
                        return null;
                    }
                }
                break;
            case NO_LOCK_FOUND:
                nextState = PAIRING;
                break;
            case TEST_LOCK:
                // The cover check comes before the keypad check. Example: a lock with a battery
                // cover URL and keypad capability goes TEST_LOCK, then
                // WEBVIEW_GUIDE_INSTALL_COVER, then SETUP_KEYPAD_CODE, then COMPLETED.
                if (deviceLock != null && isCoverInstallRequired()) {
                    nextState = WEBVIEW_GUIDE_INSTALL_COVER;
                } else {
                    nextState = getKeypadOrCompletedState(hasKeypadSupport());
                }
                break;

            case WEBVIEW_GUIDE_INSTALL_COVER:
                if (deviceLock == null) {
                    nextState = COMPLETED;
                } else {
                    nextState = getKeypadOrCompletedState(hasKeypadSupport());
                }
                break;
            case SETUP_KEYPAD_CODE:
                nextState = COMPLETED;
                break;
            case RESUME_PAIRING:
                nextState = PAIRING;
                break;
            case RESUME_TEST_LOCK:
                nextState = TEST_LOCK;
                break;
            case RESTORE_TO_COMPLETE:
                nextState = COMPLETED;
                break;
            // COMPLETED lands here, so asking for the next step after completion returns null and
            // changes nothing.
            default:
                return null;

        }
        if (isTransitionBlocked(this.state, nextState)) {
            return null;
        }

        this.state = nextState;

        return nextState.newInstance(getFragmentArguments(nextState));
    }

    /**
     * The lock and access point are stored before restoreState because it looks up the lock device
     * and writes the lock trial by accessPointId.
     */
    public void startSetup(final SupportedDeviceLock deviceLock, final String accessPointId,
                           final ResidenceSetupState.SetupProgress setupProgress, final LockSetupRestoreState restoreState,
                           final int totalSteps) {

        setDeviceLock(deviceLock);
        setAccessPointId(accessPointId);
        this.setupProgress = setupProgress;
        this.totalSteps = totalSteps;

        restoreState(restoreState);
    }

    /**
     * Takes effect on the next getNextFragment call. With a lock set, the next screen is PAIRING;
     * without one, it is INSTALL_LOCK_INTRO.
     */
    public void restartPieOta() {
        setLockId(null);
        resetRequested = true;
        residenceSetupRepository.setLockTrial(accessPointId, false);
    }

    private LockOOBEState getKeypadOrCompletedState(final boolean keypadSupported) {
        if (keypadSupported) {
            return SETUP_KEYPAD_CODE;
        } else {
            return COMPLETED;
        }
    }

    /**
     * True only when a lock is set and its battery cover removal URL is non-empty.
     */
    private boolean isCoverInstallRequired() {
        return (deviceLock != null && !TextUtilsComppai.isEmpty(deviceLock.urls.batteryCoverRemoveUrl));
    }

    /**
     * Rejects a missing target or a move to the current step, so the same fragment is not launched
     * again.
     */
    private boolean isTransitionBlocked(LockOOBEState currentState, LockOOBEState nextState) {
        // Check if there is next state
        if (nextState == null) {
            return true;
        }

        // Check if fragment is trying to launch itself again
        if (currentState == nextState) {
            return true;
        }

        return false;
    }

    public void setNoLockFoundPending(boolean pending) {
        noLockFoundPending = pending;
    }

    public void setPieOtaPending(boolean pending) {
        pieOtaPending = pending;
    }

    public void setDeviceLock(SupportedDeviceLock deviceLock) {
        this.deviceLock = deviceLock;
    }

    /**
     * False when no lock is set; the result goes into the keypad code arguments.
     */
    public boolean hasRemoteAccess() {
        return deviceLock != null && deviceLock.deviceData.remoteAccessSupported;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Gets the current state of the flow for external interrogation.
     *
     * @return The current {@code LockOOBEState}.
     */
    @Override
    public LockOOBEState getCurrentStep() {
        return state;
    }

    public String getLockId() {
        return lockId;
    }

    public SupportedDeviceLock getDeviceLock() {
        return deviceLock;
    }

    /**
     * False only for the steps before pairing. Every later step, COMPLETED and a null state give
     * true.
     */
    public boolean isInSetupFlow(){
        return !(state == INIT || state == SELECT_MODEL || state == INSTALL_LOCK_INTRO ||
                state == WEBVIEW_GUIDE_INSTALL);
    }

    public boolean isCompleted(){
        return state == LockOOBEState.COMPLETED;
    }

    /**
     * Restores the state from the access point's lock device, without a saved restore state.
     */
    public void restoreWithoutState() {
        // Skips the saved flags, so an access point with a lock resumes at the test step, and one
        // without a lock starts from INIT.
        restoreState(null);
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    /**
     * Read when leaving INSTALL_LOCK_INTRO; a set pieOtaPending takes precedence and leaves this
     * flag set.
     */
    public void setSelectModelPending(boolean selectModelPending) {
        this.selectModelPending = selectModelPending;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    /**
     * Used only in the SELECT_MODEL arguments.
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
