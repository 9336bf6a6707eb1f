/*
 * Runs the camera selection step of setup. A caller builds the launch intent with IntentBuilder,
 * and onCreate turns its extras into a CameraSelectionOOBEStateManager, or restores that manager
 * from saved state when the activity is recreated. Each user choice arrives as an event bus event
 * between onStart and onStop, is stored in the state manager, and then showState(null) is called.
 * showState asks the base class getFragmentForState for the next fragment and finishes with the
 * result once none is left. Device setup metrics events are filled in with the session params from
 * the launch intent before they are recorded.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.ResidenceMetricDevice;
import com.amazon.cosmos.events.ContinueWithoutCameraEvent;
import com.amazon.cosmos.events.DeviceVendorSelectedEvent;
import com.amazon.cosmos.events.LockConnectionSelectedEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.CameraSelectionOOBEStateManager;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SelectedCameraInfo;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the camera selection step of setup. It returns RESULT_FIRST_USER with the chosen camera and
 * vendor, or RESULT_CANCELED when the user continues without a camera.
 */
public class CameraSelectionOOBEActivity
        extends SynchronousOOBEActivity<CameraSelectionOOBEStateManager.CameraSelectionOOBEState> {

    /**
     * Intent extra keys written by buildIntent and read back in onCreate; SESSION_PARAMS is
     * instead read on each metrics event, STATE_MANAGER is a saved-state bundle key, and the last
     * two keys name the result extras that the caller must read.
     */
    private static final String DELIVERY_CHOSEN = "delivery_chosen";
    private static final String WIFI_CONNECTION_MODE = "wifi_connection_mode";
    private static final String DOOR_DEVICE_TYPE = "door_device_type";
    private static final String SESSION_PARAMS = "session_params";
    private static final String PROGRESS = "progress";
    private static final String IS_FOR_CAMERA_RECONNECTION = "is_for_camera_reconnection";
    private static final String STATE_MANAGER = "state_manager";
    private static final String SELECTED_CAMERA = "selected_camera";
    private static final String RESIDENCE_DEVICE_BEING_SET = "residence_device_being_set";

    /**
     * Created in onCreate and bound to the same fragment container the layout provides;
     * getErrorManager hands it to the base class.
     */
    private ErrorManager errorManager;

    /**
     * Holds the camera choice and vendor for the whole step; it is stored as a Parcelable so that
     * these choices survive recreation.
     */
    private CameraSelectionOOBEStateManager stateManager;

    /**
     * Filled by the app component inject call in onCreate and used only to route help events.
     */
    @Inject
    HelpRouter helpRouter;

    /**
     * Used only to build the cancel dialog shown for the GARAGE_DOOR device type.
     */
    @Inject
    AlertDialogBuilderFactory alertDialogBuilderFactory;

    /**
     * This class facilitates the procedure of creating the intent to launch the
     * CameraSelectionOOBEActivity. The delivery chosen flag and the connection mode flag are
     * optional and default to false when not provided.
     */
    public static class IntentBuilder {
        private final Context context;
        private final FlowState.SetupSessionParams sessionParams;
        private final ResidenceSetupState.SetupProgress progress;
        private String doorDeviceType;
        private boolean deliveryChosen;
        private boolean wifiConnectionMode;
        private boolean isForCameraReconnection;

        /**
         * The reconnection flag can be set only here, because the builder has no setter for it;
         * the delivery and connection mode flags start false until their setters are called.
         */
        public IntentBuilder(Context c, final FlowState.SetupSessionParams sessionParams,
                final ResidenceSetupState.SetupProgress progress, String deviceType,
                boolean isForCameraReconnection) {
            context = c;
            this.sessionParams = sessionParams;
            this.progress = progress;
            doorDeviceType = deviceType;
            deliveryChosen = false;
            wifiConnectionMode = false;
            this.isForCameraReconnection = isForCameraReconnection;
        }

        /**
         * Each call creates a new Intent from the builder's current values, so the setters must be
         * called before build for their values to be included.
         */
        public Intent build() {
            return buildIntent(context, deliveryChosen, wifiConnectionMode, doorDeviceType,
                    sessionParams, progress, isForCameraReconnection);
        }

        public IntentBuilder setDeliveryChosen(boolean deliveryChosen) {
            this.deliveryChosen = deliveryChosen;
            return this;
        }

        public IntentBuilder setWifiConnectionMode(boolean wifiConnectionMode) {
            this.wifiConnectionMode = wifiConnectionMode;
            return this;
        }
    }

    /**
     * Writes every launch extra that onCreate and onDeviceSetupEvent later read; sessionParams and
     * progress are read back with getParcelableExtra.
     */
    private static Intent buildIntent(Context context, boolean deliveryChosen,
            boolean wifiConnectionMode, String doorDeviceType,
            final FlowState.SetupSessionParams sessionParams,
            final ResidenceSetupState.SetupProgress progress,
            boolean isForCameraReconnection) {
        Intent intent = new Intent(context, CameraSelectionOOBEActivity.class);
        intent.putExtra(DELIVERY_CHOSEN, deliveryChosen);
        intent.putExtra(WIFI_CONNECTION_MODE, wifiConnectionMode);
        intent.putExtra(DOOR_DEVICE_TYPE, doorDeviceType);
        intent.putExtra(SESSION_PARAMS, sessionParams);
        intent.putExtra(PROGRESS, progress);
        intent.putExtra(IS_FOR_CAMERA_RECONNECTION, isForCameraReconnection);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before any subscriber or the exit dialog can use helpRouter or
        // alertDialogBuilderFactory.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        setContentView(R.layout.layout_single_fragment_activity);
        initViews();

        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.fragment_container);

        // On a fresh launch the manager is built from the extras, with missing booleans read as
        // false, and showState(null) shows the first fragment; on recreation only the manager is
        // restored and no navigation starts here.
        if (savedInstanceState == null) {
            stateManager = new CameraSelectionOOBEStateManager(
                    getIntent().getStringExtra(DOOR_DEVICE_TYPE),
                    getIntent().getBooleanExtra(DELIVERY_CHOSEN, false),
                    getIntent().getBooleanExtra(WIFI_CONNECTION_MODE, false),
                    getIntent().getParcelableExtra(PROGRESS),
                    getIntent().getBooleanExtra(IS_FOR_CAMERA_RECONNECTION, false));
            showState(null);
        } else {
            // The key must match the one written in onSaveInstanceState, or the restored manager
            // is null.
            stateManager = (CameraSelectionOOBEStateManager) savedInstanceState.get(STATE_MANAGER);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the manager keeps the camera choice and vendor if the activity is destroyed and
        // recreated mid-step.
        outState.putParcelable(STATE_MANAGER, stateManager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events are delivered to this activity only while it is started, so choices are processed
        // only when the activity is visible.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    protected void showExitDialog() {
        // Comparing with the constant on the left gives false instead of throwing when the device
        // type is null; confirming the garage dialog calls exitSetup through onExitConfirmed.
        if ("GARAGE_DOOR".equals(stateManager.getDeviceType())) {
            alertDialogBuilderFactory.buildCancelDialog(this,
                    this::onExitConfirmed).show();
        } else {
            super.showExitDialog();
        }
    }

    private void onExitConfirmed(DialogInterface dialogInterface, int i) {
        exitSetup();
    }

    @Override
    protected void showState(final CameraSelectionOOBEStateManager.CameraSelectionOOBEState step) {
        // Every caller in this activity passes null, which leaves the choice of the next screen to
        // getFragmentForState and the state manager.
        AbstractFragment fragmentToDisplay = getFragmentForState(step);
        // No fragment left to show: hand the selection back to the caller
        if (fragmentToDisplay == null) {
            Intent resultIntent = new Intent();
            // The caller receives the stored camera choice wrapped in SelectedCameraInfo, together
            // with the vendor, which stays null if no vendor event arrived.
            resultIntent.putExtra(SELECTED_CAMERA,
                    new SelectedCameraInfo(stateManager.getCameraChoice()));
            resultIntent.putExtra(RESIDENCE_DEVICE_BEING_SET, stateManager.getSelectedVendor());
            // RESULT_FIRST_USER, not RESULT_OK: the caller must check for it.
            setResult(RESULT_FIRST_USER, resultIntent);
            finish();
        } else {
            navigateToFragment(fragmentToDisplay);
        }
    }

    @Override
    protected ErrorManager getErrorManager() {
        return errorManager;
    }

    @Override
    protected SynchronousOOBEStateManager<CameraSelectionOOBEStateManager.CameraSelectionOOBEState> getStateManager() {
        return stateManager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder metrics) {
        // The launch intent must carry SESSION_PARAMS, because its sessionId and setupFlowType are
        // read here without a null check.
        FlowState.SetupSessionParams sessionParams = getIntent().getParcelableExtra(SESSION_PARAMS);
        metrics.setSessionState("INPROGRESS");
        metrics.setSessionId(sessionParams.sessionId);
        metrics.setSessionType(sessionParams.setupFlowType);

        metrics.setDevice(new ResidenceMetricDevice());

        // send event to kds
        oobeMetrics.recordSetupEvent(metrics.build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent event) {
        helpRouter.route(this, event.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueGarageSetupWithoutCameraEvent(
            OOBEBorealisContinueGarageSetupWithoutCameraFragment.ContinueGarageSetupWithoutCameraEvent event) {
        // Both continue-without events only advance the flow and leave the stored choices
        // unchanged.
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueWithoutDeliveryEvent(
            OOBEBorealisContinueWithoutDeliveryFragment.CameraLessSetupContinueWithoutDeliveryEvent event) {
        showState(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraVendorSelected(DeviceVendorSelectedEvent event) {
        // Both values are stored before showState runs, so a finish triggered by that call already
        // sees them in the result.
        stateManager.setCameraChoice(event.camera);
        stateManager.setSelectedVendor(event.deviceBeingSet);
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipCameraSetupEvent(ContinueWithoutCameraEvent event) {
        // Skipping ends the activity at once, bypassing showState, and no result intent is
        // attached.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockConnectionSelectedEvent(LockConnectionSelectedEvent event) {
        // The lock connection id is stored in the camera choice slot and the vendor is left as it
        // was.
        stateManager.setCameraChoice(event.connectionId);
        showState(null);
    }
}
