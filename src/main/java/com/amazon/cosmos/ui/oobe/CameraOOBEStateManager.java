package com.amazon.cosmos.ui.oobe;

import android.os.Bundle;

import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.error.views.fragments.ErrorFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.models.OOBEDeviceType;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPlugInYourCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraExistingSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraWelcomeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEEditDeviceWifiFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;

/**
 * Maintains the current OOBE step and the mapping between the step and the corresponding
 * content fragments.
 *
 * This class maintains some state, such as the current step or previously set attributes,
 * such as the selected {@link PieDevice} being set up.
 */
public class CameraOOBEStateManager implements SynchronousOOBEStateManager<CameraOOBEStateManager.OOBEState> {
    /**
     * List of OOBE steps
     */
    public enum OOBEState {
        /**
         * Declaration order and count matter here: getScale divides by values().length, currently
         * 12, so adding or removing a constant changes every progress value.
         */
        SELECT_EXISTING_DEVICE(OOBECameraExistingSetupFragment.class),
        USING_PIE(OOBECameraWelcomeFragment.class),
        PLUG_IN_YOUR_CAMERA(OOBEBorealisPlugInYourCameraFragment.class),
        WELCOME(OOBECameraWelcomeFragment.class),
        DISCOVERY(OOBEScanDevicesFragment.class),
        WIFI_SETUP(OOBEWiFiSetupFragment.class),
        BEGIN_EDIT_WIFI(OOBEEditDeviceWifiFragment.class),
        EDIT_DEVICE_WIFI(OOBEEditDeviceWifiFragment.class),
        ERROR(ErrorFragment.class),
        BRIDGE_ISSUES(OOBEBridgeIssuesFragment.class),
        /**
         * Moves the flow straight to the completed step.
         */
        RESTORE_TO_COMPLETE(ResidenceStepCompleteFragment.class),
        COMPLETED(ResidenceStepCompleteFragment.class),;

        private final Class<? extends AbstractFragment> fragmentClass;

        OOBEState(Class<? extends AbstractFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        /**
         * Reflection needs a public no-arg constructor on each fragment class. Failure surfaces as
         * a RuntimeException naming the step. Null comes back only for a constant with no fragment
         * class, and every constant here has one.
         */
        public AbstractFragment newInstance(Bundle extras) {
            AbstractFragment fragment = null;
            if (fragmentClass != null) {
                try {
                    fragment = fragmentClass.newInstance();
                    fragment.setArguments(extras);
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("Unable to instantiate OOBE step " + this);
                }
            }
            return fragment;
        }
    }

    private static final String TAG = LogUtils.getTag(CameraOOBEStateManager.class);

    /**
     * The current OOBE step.
     */
    private OOBEState currentState;
    /**
     * The step shown when leaving ERROR. Null means no step is recorded to return to.
     */
    private OOBEState stateBeforeError;

    private PieDevice pieDevice;
    private boolean editingWifi = false;
    private boolean pluggedIn = false;
    private boolean existingSetupEnabled = true;

    private final IPieDeviceSyncManager pieDeviceSyncManager;

    private final DebugPreferences debugPreferences;

    private String accessPointId;
    private String addressId;
    private OOBEDeviceType deviceType = OOBEDeviceType.Pie;
    private boolean existing;
    private ResidenceSetupState.SetupProgress setupProgress;
    private int residenceId;

    public CameraOOBEStateManager(final IPieDeviceSyncManager pieDeviceSyncManager,
                                  final DebugPreferences debugPreferences) {
        this.pieDeviceSyncManager = pieDeviceSyncManager;
        this.debugPreferences = debugPreferences;
    }

    /**
     * Every call restarts the flow at USING_PIE and clears the device. editingWifi, pluggedIn and
     * stateBeforeError keep their values.
     */
    public void initialize(final String accessPointId,
                           final String addressId,
                           final boolean existing,
                           final ResidenceSetupState.SetupProgress setupProgress,
                           final int residenceId) {
        this.accessPointId = accessPointId;
        this.addressId = addressId;
        this.existing = existing;
        this.setupProgress = setupProgress;
        this.residenceId = residenceId;
        reset();
    }

    /**
     * Resets the OOBE flow to its start.
     */
    public void reset() {
        // Only the step and the device are cleared here.
        currentState = OOBEState.USING_PIE;
        setPieDevice(null);
    }

    /**
     * Handles errors that occur in a step that is recoverable.
     *
     * @param errorCode
     *     code that describes the error
     */
    public void handleError(final ErrorCodes errorCode) {
        // Provisioning unsupported, do not restore the state, just show a terminal error state.
        if (errorCode != null && errorCode.equals(ErrorCodes.PROVISIONING_UNSUPPORTED)) {
            // A null target tells the ERROR branches that there is no step to restore.
            stateBeforeError = null;
        } else if (editingWifi) {
            // While editing Wi-Fi, recovery always returns to the edit screen, whatever step
            // failed.
            stateBeforeError = OOBEState.EDIT_DEVICE_WIFI;
        } else {
            switch (currentState) {
                case USING_PIE:
                case WELCOME:
                    stateBeforeError = currentState;
                    break;
                default:
                    // Any step past WELCOME recovers to WELCOME, so discovery and Wi-Fi setup are
                    // redone after an error.
                    stateBeforeError = OOBEState.WELCOME;
                    break;
            }
        }
        // Assigned last because the switch above reads the step that failed.
        currentState = OOBEState.ERROR;
    }

    /**
     * Gets the current OOBE step.
     *
     * @return the current OOBE step.
     */
    @Override
    public OOBEState getCurrentStep() {
        return currentState;
    }

    /**
     * Gets the current {@link PieDevice} chosen for setup.
     *
     * @return the current {@code pieDevice}
     */
    public PieDevice getPieDevice() {
        return pieDevice;
    }

    /**
     * Sets the {@link PieDevice} that is being set up.
     *
     * @param device
     *     the pieDevice to set
     */
    public void setPieDevice(final PieDevice device) {
        pieDevice = device;
    }

    /**
     * Checks whether the Wi-Fi of a device is being edited.
     *
     * @return {@code true} if Wi-Fi is being edited.
     */
    public boolean isEditingWifi() {
        return editingWifi;
    }

    /**
     * Whether the user has gone past the plug-in step.
     *
     * @return {@code true} if the device has been plugged in.
     */
    public boolean isPluggedIn() {
        return pluggedIn;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public boolean isBridgeIssues() {
        return this.currentState == OOBEState.BRIDGE_ISSUES;
    }

    /**
     * Sets the state to editing Wi-Fi or not.
     *
     * @param editingWifi
     *     true if Wi-Fi is being edited
     */
    public void setEditingWifi(final boolean editingWifi) {
        this.editingWifi = editingWifi;
    }

    /**
     * Requires pieDevice to be non-null. It counts as online only with status "ONLINE" and a ready
     * hub.
     */
    private boolean isSetupComplete() {
        boolean deviceOnline = false;
        final boolean isOnline = "ONLINE".equals(pieDevice.getDeviceConnectivityStatus());
        // Check device connectivity before telling them we are ready
        if (isOnline && pieDevice.isHubReady()) {
            deviceOnline = true;
        }
        // With the debug bypass, an existing setup counts as complete even when the device is
        // offline.
        if (debugPreferences.isBypassDeviceChecksEnabled()) {
            return existing || deviceOnline;
        }
        return deviceOnline;
    }

    /**
     * Reaching BRIDGE_ISSUES is only valid for a "PIE" vendor device that is offline or whose hub
     * is not ready. Otherwise createFragmentArguments throws.
     */
    private OOBEState resolveNextState() {
        if (isSetupComplete()) {
            return OOBEState.COMPLETED;
        } else {
            return OOBEState.BRIDGE_ISSUES;
        }
    }

    private boolean isPieDeviceSyncable() {
        return pieDevice != null
            && pieDeviceSyncManager.hasDevice(pieDevice.getDeviceIdentifier());
    }


    /**
     * Gets the fragment for the next step.
     *
     * @return the fragment for the step, which is the returned value from
     * {@code OOBEState.newInstance();}
     * The return value can be {@code null} when the caller
     * should perform other operations
     * right after the step is complete.
     */
    @Override
    public AbstractFragment getNextFragment(final OOBEState newState) {
        // A non-null step replaces the current one first. The switch then advances from it, so
        // passing X normally shows the step after X.
        if (newState != null) {
            currentState = newState;
        }
        AbstractFragment fragment = null;
        switch (currentState) {
            case USING_PIE:
                currentState = OOBEState.SELECT_EXISTING_DEVICE;
                break;
            case PLUG_IN_YOUR_CAMERA:
                currentState = OOBEState.WELCOME;
                // Set once the plug-in step is passed. Nothing in this class clears it, reset
                // included.
                pluggedIn = true;
                break;
            case WELCOME:
                currentState = OOBEState.DISCOVERY;
                break;
            case DISCOVERY:
                currentState = OOBEState.WIFI_SETUP;
                break;
            case WIFI_SETUP:
                if (isEditingWifi()) {
                    // Returns null with the step left at WIFI_SETUP. The caller finishes the edit
                    // itself.
                    return null;
                }
                if (isPieDeviceSyncable()) {
                    // A device already known to the sync manager is left to the caller, and the
                    // step stays WIFI_SETUP.
                    return null;
                }
                currentState = resolveNextState();
                break;
            case ERROR:
                if (stateBeforeError == null) {
                    return null;
                }
                fragment = createFragment(stateBeforeError);
                break;
            case SELECT_EXISTING_DEVICE:
                final PieDevice newOrExistingDevice = getPieDevice();
                //We found device that's why for now using the same flow as new device setup
                if (newOrExistingDevice != null) {
                    // A found device skips plug-in, discovery and Wi-Fi and goes straight to the
                    // completion check.
                    currentState = resolveNextState();
                } else {
                    //Not able to find existing device hence using the new device setup flow
                    currentState = OOBEState.PLUG_IN_YOUR_CAMERA;
                }
                break;
            case EDIT_DEVICE_WIFI:
                currentState = OOBEState.DISCOVERY;
                LogUtils.debug(TAG, "EDIT_DEVICE_WIFI AML pieDevice" + pieDevice);
                // Returns early with a scan fragment built from the device, so
                // createFragmentArguments is not used for this step.
                return OOBEScanDevicesFragment.newInstance(pieDevice);
            case BEGIN_EDIT_WIFI:
                // The flag changes later behaviour: WIFI_SETUP returns null, back from DISCOVERY
                // returns null, and errors recover to EDIT_DEVICE_WIFI.
                setEditingWifi(true);
                currentState = OOBEState.EDIT_DEVICE_WIFI;
                break;
            case RESTORE_TO_COMPLETE:
                currentState = OOBEState.COMPLETED;
                break;
            default:
                // COMPLETED and BRIDGE_ISSUES are terminal: null is returned and the step does not
                // change.
                return null;
        }
        // A fragment already exists only on the ERROR path.
        if (fragment == null) {
            fragment = currentState.newInstance(createFragmentArguments(currentState));
        } else {
            fragment.setArguments(createFragmentArguments(currentState));
        }
        return fragment;
    }


    /**
     * Gets the fragment for the previous step.
     *
     * @return the fragment for the step, which is the returned value from
     * {@code OOBEState.newInstance();}
     * The return value can be {@code null} when there is no previous step to show.
     */
    @Override
    public AbstractFragment getPreviousFragment() {
        AbstractFragment fragment = null;

        switch (currentState) {
            case USING_PIE:
                return null;
            case WELCOME:
                currentState = OOBEState.PLUG_IN_YOUR_CAMERA;
                break;
            case PLUG_IN_YOUR_CAMERA:
                // With existing setup disabled, the plug-in screen is the first page and has no
                // back target.
                if (existingSetupEnabled) {
                    currentState = OOBEState.SELECT_EXISTING_DEVICE;
                } else {
                    return null;
                }
                break;
            case DISCOVERY:
                if (isEditingWifi()) {
                    // In the edit flow, discovery is the entry point, so there is nothing before
                    // it.
                    return null;
                }
                currentState = OOBEState.WELCOME;
                break;
            case SELECT_EXISTING_DEVICE:
                return null;
            case WIFI_SETUP:
                if (isEditingWifi()) {
                    currentState = OOBEState.EDIT_DEVICE_WIFI;
                } else {
                    currentState = OOBEState.WELCOME;
                }
                break;
            case ERROR:
                if (stateBeforeError == null) {
                    return null;
                }
                fragment = createFragment(stateBeforeError);
                break;
            default:
                return null;
        }
        if (fragment == null) {
            fragment = currentState.newInstance(createFragmentArguments(currentState));
        } else {
            fragment.setArguments(createFragmentArguments(currentState));
        }
        return fragment;
    }

    /**
     * Returns the value for scale of OOBE step progress for respective fragment
     *
     * @return Float the scale for the step progress
     */
    @Override
    public float getScale() {
        float scale;
        if (setupProgress == null) {
            return 0;
        }
        // Worked example with progressSoFar 40 and totalProgressForStep 30. WELCOME gives (2/12*30
        // + 40)/100 = 0.45. COMPLETED gives (30 + 40)/100 = 0.70. The division is floating point
        // because numberOfStepsLeft is a float.
        final int totalSteps = OOBEState.values().length;
        final int progressSoFar = setupProgress.progressSoFar;
        final int totalProgressForStep = setupProgress.totalProgressForStep;
        float numberOfStepsLeft;
        switch (currentState) {
            case SELECT_EXISTING_DEVICE:
            case PLUG_IN_YOUR_CAMERA:
                numberOfStepsLeft = 1;
                break;
            case WELCOME:
                numberOfStepsLeft = 2;
                break;
            case DISCOVERY:
                numberOfStepsLeft = 3;
                break;
            case WIFI_SETUP:
                numberOfStepsLeft = 4;
                break;
            case COMPLETED:
                numberOfStepsLeft = totalSteps;
                break;
            default:
                // Steps not listed, such as ERROR or BRIDGE_ISSUES, report 0.
                return 0;

        }
        scale = ((numberOfStepsLeft / totalSteps) * totalProgressForStep + progressSoFar) / 100;
        return scale;
    }

    public void setExistingSetupEnabled(final boolean enabled) {
        existingSetupEnabled = enabled;
    }

    private Bundle createFragmentArguments(final OOBEState currentStep) {
        Bundle extras = new Bundle();
        switch (currentStep) {
            case WELCOME:
                break;
            case PLUG_IN_YOUR_CAMERA:
                extras = OOBEBorealisPlugInYourCameraFragment.createArguments(accessPointId);
                break;
            case WIFI_SETUP:
                // The edit flow requires pieDevice to be set.
                if (isEditingWifi()) {
                    //We need deviceId in Edit flow to identify the device which is in
                    //in edit flow
                    extras.putString("device_identifier", pieDevice.getDeviceId());
                }
                extras.putString("address_id", addressId);
                extras.putString("accesspoint_id", accessPointId);
                break;
            case SELECT_EXISTING_DEVICE:
                extras = OOBECameraExistingSetupFragment.createArguments(addressId, accessPointId, existing);
                break;
            case COMPLETED:
                extras = ResidenceStepCompleteFragment.createArguments(residenceId,
                    "BO_CAMERA_SETUP_COMPLETE");
                break;
            case BRIDGE_ISSUES:
                // pieDevice must be non-null here, and must be a "PIE" device that is offline or
                // has a hub that is not ready. Any other case throws.
                final String vendorName = pieDevice.getVendorName();

                if ("PIE".equals(vendorName) && !"ONLINE".equals(pieDevice.getDeviceConnectivityStatus())) {
                    extras = OOBEBridgeIssuesFragment.createBridgeOfflineArgs(getPieDevice());
                } else if ("PIE".equals(vendorName) && !PieDevice.copyOf(pieDevice).isHubReady()) {
                    extras = OOBEBridgeIssuesFragment.createMissingCherryCableArgs(getPieDevice());
                } else {
                    throw new IllegalStateException("Unexpected attempt to invoke OOBEBridgeIssuesFragment!");
                }
                break;
            default:
                break;
        }
        return extras;
    }

    /**
     * Sets currentState even when newState is null, and then returns null.
     */
    private AbstractFragment createFragment(final OOBEState newState) {
        currentState = newState;
        return newState != null
            ? newState.newInstance(createFragmentArguments(newState))
            : null;
    }
}
