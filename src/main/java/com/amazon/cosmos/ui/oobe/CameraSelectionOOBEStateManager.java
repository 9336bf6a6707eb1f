package com.amazon.cosmos.ui.oobe;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectCameraVendorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockConnectionFragment;

/**
 * Maintains the current OOBE step and the mapping between the step and the
 * corresponding content fragments.
 *
 * This class maintains some state, such as the current step or previously set
 * attributes, and is used by two or more fragments.
 */
public class CameraSelectionOOBEStateManager implements SynchronousOOBEStateManager<CameraSelectionOOBEStateManager.CameraSelectionOOBEState>, Parcelable {

    /**
     * List of OOBE steps
     */
    public enum CameraSelectionOOBEState {
        /**
         * getNextFragment always advances past INIT and getPreviousFragment stops at it, so
         * this class never builds INIT's fragment.
         */
        INIT(OOBESelectCameraVendorFragment.class),
        SELECT_VENDOR(OOBESelectCameraVendorFragment.class),
        SELECT_VENDOR_WIFI_MODE(OOBESelectLockConnectionFragment.class),
        CONTINUE_WITHOUT_DELIVERY(OOBEBorealisContinueWithoutDeliveryFragment.class),
        CONTINUE_WITHOUT_CAMERA(OOBEBorealisContinueGarageSetupWithoutCameraFragment.class),
        ;

        private final Class<? extends AbstractFragment> fragmentClass;

        CameraSelectionOOBEState(Class<? extends AbstractFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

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

    private final ResidenceSetupState.SetupProgress setupProgress;
    private final String deviceType;
    private final boolean cameraRequired;
    private final boolean wifiModeEnabled;
    private final boolean deliveryEnabled;
    private CameraSelectionOOBEState state;
    private String selectedVendor;
    private String cameraChoice;

    /**
     * Constructs the camera selection flow state manager.
     *
     * @param deviceType the type of device this is being selected for
     * @param cameraRequired {@code true} if camera is explicitly required
     * @param wifiModeEnabled {@code true} if wifi mode is enabled
     * @param setupProgress the setup progress used for the progress scale
     * @param deliveryEnabled {@code true} if delivery is enabled
     */
    public CameraSelectionOOBEStateManager(final String deviceType,
            final boolean cameraRequired,
            final boolean wifiModeEnabled,
            final ResidenceSetupState.SetupProgress setupProgress,
            final boolean deliveryEnabled) {
        this.deviceType = deviceType;
        this.cameraRequired = cameraRequired;
        this.wifiModeEnabled = wifiModeEnabled;
        this.setupProgress = setupProgress;
        this.deliveryEnabled = deliveryEnabled;
        resetState();
    }

    /**
     * Only the step is reset. selectedVendor and cameraChoice keep their values.
     */
    public void resetState() {
        state = CameraSelectionOOBEState.INIT;
    }

    @Override
    public CameraSelectionOOBEState getCurrentStep() {
        return state;
    }

    /**
     * Gets the device type that this flow is being run for.
     * @return the device type for this instance of camera setup
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Gets the selected vendor for this camera setup.
     * @return the selected camera vendor if set
     */
    public String getSelectedVendor() {
        return selectedVendor;
    }

    /**
     * Gets the camera choice. This is either a chosen camera or an indication
     * that no camera is being specified.
     *
     * @return camera choice
     */
    public String getCameraChoice() {
        return cameraChoice;
    }

    /**
     * Sets the camera vendor selection
     *
     * @param selectedVendor the camera vendor
     */
    public void setSelectedVendor(final String selectedVendor) {
        this.selectedVendor = selectedVendor;
    }

    /**
     * Clears a previously saved camera choice
     */
    private void clearCameraChoice() {
        cameraChoice = null;
    }

    /**
     * Sets the camera choice
     *
     * @param cameraChoice the choice
     */
    public void setCameraChoice(final String cameraChoice) {
        this.cameraChoice = cameraChoice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AbstractFragment getNextFragment(final CameraSelectionOOBEState newState) {
        // newState is ignored; the flow always advances from the stored state.
        switch (state) {
            case INIT:
                state = wifiModeEnabled ? CameraSelectionOOBEState.SELECT_VENDOR_WIFI_MODE : CameraSelectionOOBEState.SELECT_VENDOR;
                break;
            case SELECT_VENDOR:
            case SELECT_VENDOR_WIFI_MODE:
                // TODO: Might be good to make 'NO_CAMERA' an enum somewhere rather than passing a string
                if ("NO_CAMERA".equals(cameraChoice)) {
                    if (cameraRequired) {
                        // When a camera is required, "NO_CAMERA" cannot proceed. The state stays
                        // on vendor selection.
                        return null;
                    }
                    // Garage doors continue without a camera. Every other device type continues
                    // without delivery.
                    state = "GARAGE_DOOR".equals(deviceType)
                            ? CameraSelectionOOBEState.CONTINUE_WITHOUT_CAMERA
                            : CameraSelectionOOBEState.CONTINUE_WITHOUT_DELIVERY;
                } else {
                    return null;
                }
                break;
            case CONTINUE_WITHOUT_DELIVERY:
            case CONTINUE_WITHOUT_CAMERA:
                return null;
        }

        // createArguments returns null for the CONTINUE_WITHOUT_* steps, so those fragments get no
        // arguments.
        return state.newInstance(createArguments(state));
    }

    @Override
    public AbstractFragment getPreviousFragment() {
        switch (state) {
            case INIT:
            case SELECT_VENDOR:
            case SELECT_VENDOR_WIFI_MODE:
                return null;
            case CONTINUE_WITHOUT_DELIVERY:
            case CONTINUE_WITHOUT_CAMERA:
                // Clearing the choice means advancing again needs a fresh selection.
                clearCameraChoice();
                // Back always lands on SELECT_VENDOR, even when the flow started in
                // SELECT_VENDOR_WIFI_MODE.
                state = CameraSelectionOOBEState.SELECT_VENDOR;
                break;
        }
        return state.newInstance(createArguments(state));
    }

    @Override
    public float getScale() {
        if (setupProgress == null) {
            return 0.0f;
        }

        int numberOfStepsLeft;
        // totalSteps is 5. Example with progressSoFar 40 and totalProgressForStep 30:
        // SELECT_VENDOR_WIFI_MODE gives (2/5*30 + 40)/100 = 0.52, and CONTINUE_WITHOUT_CAMERA
        // gives 0.40. The float cast keeps 2/5 from truncating to 0.
        final int totalSteps = CameraSelectionOOBEState.values().length;
        final int progressSoFar = setupProgress.progressSoFar;
        final int totalProgressForStep = setupProgress.totalProgressForStep;

        switch (state) {
            case INIT:
            case SELECT_VENDOR:
                numberOfStepsLeft = 1;
                break;
            case SELECT_VENDOR_WIFI_MODE:
            case CONTINUE_WITHOUT_DELIVERY:
                numberOfStepsLeft = 2;
                break;
            default:
                numberOfStepsLeft = 0;
                break;

        }

        final float value = ((numberOfStepsLeft / (float) totalSteps) * totalProgressForStep) + progressSoFar;
        return value / 100F;
    }

    private Bundle createArguments(final CameraSelectionOOBEState currentState) {
        switch (currentState) {
            case SELECT_VENDOR:
                return OOBESelectCameraVendorFragment.newArguments(deviceType, deliveryEnabled);
            case SELECT_VENDOR_WIFI_MODE:
                return OOBESelectLockConnectionFragment.newArguments(deliveryEnabled);
            default:
                return null;
        }
    }


    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Write order must match the Parcel constructor field for field.
        dest.writeString(deviceType);
        // Booleans are stored as bytes 1 or 0 and read back as "== 1".
        dest.writeByte((byte) (cameraRequired ? 1 : 0));
        dest.writeByte((byte) (wifiModeEnabled ? 1 : 0));
        dest.writeParcelable(setupProgress, 0);
        dest.writeSerializable(state);
        dest.writeString(cameraChoice);
        dest.writeByte((byte) (deliveryEnabled ? 1 : 0));
        dest.writeString(selectedVendor);
    }

    public static final Parcelable.Creator<CameraSelectionOOBEStateManager> CREATOR = new Parcelable.Creator<CameraSelectionOOBEStateManager>() {
        @Override
        public CameraSelectionOOBEStateManager createFromParcel(final Parcel source) {
            return new CameraSelectionOOBEStateManager(source);
        }

        @Override
        public CameraSelectionOOBEStateManager[] newArray(final int size) {
            return new CameraSelectionOOBEStateManager[size];
        }
    };

    // Build a new instance from a parcel
    public CameraSelectionOOBEStateManager(Parcel source) {
        // Reads must follow writeToParcel's order exactly.
        deviceType = source.readString();
        cameraRequired = source.readByte() == 1;
        wifiModeEnabled = source.readByte() == 1;
        // An explicit class loader is needed to unparcel SetupProgress.
        setupProgress = source.readParcelable(ResidenceSetupState.SetupProgress.class.getClassLoader());
        state = (CameraSelectionOOBEState) source.readSerializable();
        cameraChoice = source.readString();
        deliveryEnabled = source.readByte() == 1;
        selectedVendor = source.readString();
    }
}
