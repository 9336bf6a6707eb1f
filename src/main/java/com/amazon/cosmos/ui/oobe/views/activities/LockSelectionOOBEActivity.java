package com.amazon.cosmos.ui.oobe.views.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.devices.model.ResidenceMetricDevice;
import com.amazon.cosmos.events.DeviceVendorSelectedEvent;
import com.amazon.cosmos.events.LockConnectionSelectedEvent;
import com.amazon.cosmos.events.LockModelSelectedEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.oobe.LockSelectionOOBEStateManager;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity that lets the user select a lock and how it is connected.
 */
public class LockSelectionOOBEActivity extends SynchronousOOBEActivity<LockSelectionOOBEStateManager.LockSelectionOOBEState> {

    /**
     * Log tag for this activity.
     */
    private static final String TAG = LogUtils.getTag(LockSelectionOOBEActivity.class);

    private ErrorManager errorManager;

    /**
     * Protected so this package's injector can assign it. onCreate replaces it with the parceled
     * copy when the activity is recreated.
     */
    protected LockSelectionOOBEStateManager stateManager;
    AlertDialogBuilderFactory alertDialogBuilderFactory;

    /**
     * Read from the launch intent in onCreate; false when the extra is absent.
     */
    private boolean reconnectFlow;

    /**
     * Initiates the lock selection process.
     * @param context The context to create this intent from.
     * @param setupSessionParams The information describing the current session.
     * @param progress The residence setup progress.
     * @param preSelectedVendor The entry device selected.
     * @param apId The id of the access point that the lock is associated with.
     * @param reconnectFlow True, if this is the reconnect flow.
     * @return The setup intent.
     */
    public static Intent createIntent(final Context context,
                                      final FlowState.SetupSessionParams setupSessionParams,
                                      final ResidenceSetupState.SetupProgress progress,
                                      final ConnectedDeviceInfo preSelectedVendor,
                                      String apId,
                                      boolean reconnectFlow) {
        final Intent intent = new Intent(context, LockSelectionOOBEActivity.class);
        intent.putExtra("session_params", setupSessionParams);
        intent.putExtra("progress", progress);
        intent.putExtra("selected_entry_device", preSelectedVendor);
        intent.putExtra("accesspointid", apId);
        intent.putExtra("reconnect_flow", reconnectFlow);
        return intent;
    }

    @Override
    protected void showExitDialog() {
        // In the reconnect flow, a confirmed cancel goes straight to exitSetup. All other flows
        // use the base exit dialog.
        if (reconnectFlow) {
            alertDialogBuilderFactory.buildCancelDialog(
                    this,
                    this::onExitConfirmed
            ).show();
        } else {
            super.showExitDialog();
        }
    }

    @Override
    protected void showState(final LockSelectionOOBEStateManager.LockSelectionOOBEState state) {
        final AbstractFragment fragment = getFragmentForState(state);
        // A null fragment means selection is done. The chosen device info is returned with result
        // code 1.
        if (fragment == null) {
            final Intent intent = new Intent();
            intent.putExtra("selected_lock",
                    stateManager.getDeviceInfo());
            setResult(RESULT_FIRST_USER, intent);
            finish();
        } else {
            navigateToFragment(fragment);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.oobe_activity);

        initViews();

        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.lock_oobe_container);

        reconnectFlow = getIntent().getBooleanExtra("reconnect_flow", false);

        // A fresh launch seeds the state manager from the extras and shows the first screen. On
        // recreation, the injected manager is swapped for the one saved under "state_manager", and
        // no screen is shown here.
        if (savedInstanceState == null) {
            stateManager.updateSetupState(getIntent().getParcelableExtra("progress"),
                    getIntent().getStringExtra("accesspointid"),
                    getIntent().getParcelableExtra("selected_entry_device"));
            showState(null);
        } else {
            stateManager = (LockSelectionOOBEStateManager) savedInstanceState.get("state_manager");
        }
    }

    /**
     * Called for each onboarding or lock setup event.
     * @param deviceSetupEventBuilder Information about the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSetupEvent(final DeviceSetupEvent.DeviceSetupEventBuilder deviceSetupEventBuilder) {
        // Read from the intent on every event, so the launch intent must carry "session_params".
        final FlowState.SetupSessionParams setupSessionParams = getIntent().getParcelableExtra("session_params");
        deviceSetupEventBuilder
                .setSessionState("INPROGRESS")
                .setSessionId(setupSessionParams.sessionId)
                .setSessionType(setupSessionParams.setupFlowType);
        // A device already set by the sender is kept. Otherwise a ResidenceMetricDevice is filled
        // in, so build() always receives a device.
        if (deviceSetupEventBuilder.getDevice() == null) {
            deviceSetupEventBuilder.setDevice(new ResidenceMetricDevice());
        }

        oobeMetrics.recordSetupEvent(deviceSetupEventBuilder.build());
    }

    /**
     * Called when the user selects their lock model.
     * @param event Information about the LockModelSelectedEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockModelSelected(final LockModelSelectedEvent event) {
        final ConnectedDeviceInfo deviceInfo =
                ConnectedDeviceInfo.fromSupportedDeviceLock(event.lockModel);
        stateManager.setDeviceInfo(deviceInfo);
        showState(null);
    }

    /**
     * Called when the user selects a device vendor.
     * @param event Information about the DeviceVendorSelectedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockVendorSelected(final DeviceVendorSelectedEvent event) {
        stateManager.setSelectedVendor(event.vendor);
        showState(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after super under "state_manager". The cast in onCreate expects this same type
        // back.
        outState.putParcelable("state_manager", stateManager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped are not delivered here.
        eventBus3.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus3.unregister(this);
    }

    private void onExitConfirmed(DialogInterface dialog, int i){
        exitSetup();
    }

    @Override
    protected ErrorManager getErrorManager() {
        return errorManager;
    }

    @Override
    protected SynchronousOOBEStateManager<LockSelectionOOBEStateManager.LockSelectionOOBEState> getStateManager() {
        return stateManager;
    }

    /**
     * Called when the user finishes selecting the connection type for a model.
     * @param event Information about the LockConnectionSelectedEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockConnectionSelected(LockConnectionSelectedEvent event){
        showState(null);
    }
}
