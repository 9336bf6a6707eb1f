/*
 * Runs the camera setup and edit-Wi-Fi flows on one screen. onCreate loads the launch extras into
 * the injected CameraOOBEStateManager and gets a provisioning manager. It then fetches the
 * customer's already-set-up cameras and, when that request ends either way, shows the fragment for
 * the overridden or current step. Later progress arrives as EventBus events (setup complete,
 * reset, no cameras found, Bluetooth changes, permissions, overlay gone). Each updates the state
 * manager and calls showState again, which finishes the activity once no fragment is left. Exits
 * set a result intent carrying the access point id: RESULT_FIRST_USER on completion and
 * RESULT_CANCELED otherwise.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.events.BluetoothStateChangeEvent;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.events.whisperjoin.WifiLockerNetworksDiscoveredEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.networking.BluetoothChangeReceiver;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.helpers.DeviceDoesNotHaveBluetoothException;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.CameraOOBEStateManager;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.CameraSetupRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.denali.events.EnableBluetoothPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.ScanBluetoothPermissionEvent;
import com.amazon.cosmos.ui.oobe.events.CameraResetEvent;
import com.amazon.cosmos.ui.oobe.events.CameraSetupCompleteEvent;
import com.amazon.cosmos.ui.oobe.events.NoPieCamerasFoundEvent;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.whisperjoin.provisioning.exceptions.ProvisioningNotSupportedException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the setup flows for the Pie camera device.
 */
public class CameraOOBEActivity extends SynchronousOOBEActivity<CameraOOBEStateManager.OOBEState>
        implements OnBackPressedListener.OnBackPressedBroadcaster {

    private final String logTag = LogUtils.tag(CameraOOBEActivity.class);

    @Inject
    AlertDialogBuilderFactory alertDialogBuilderFactory;

    @Inject
    PieFSClient pieFsClient;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    CameraDeviceStorage cameraDeviceStorage;

    @Inject
    CameraOOBEStateManager stateManager;

    @Inject
    IPieDeviceSyncManager pieDeviceSyncManager;

    @Inject
    WifiLockerClient wifiLockerClient;

    @Inject
    AdmsClient admsClient;

    @Inject
    OOBEMetrics oobeMetrics;

    @Inject
    AccessPointUtils accessPointUtils;

    @Inject
    HelpRouter helpRouter;

    @Inject
    BluetoothHelper bluetoothHelper;

    /**
     * Built in onCreate for the oobe_error_view container rather than injected, so it is null
     * until onCreate reaches that step.
     */
    ErrorManager errorManager;
    /**
     * Stays null when the app component throws ProvisioningNotSupportedException, which is why
     * every use below checks it first.
     */
    private PieProvisioningManager provisioningManager;
    /**
     * Taken from the reconnect_flow extra; when true, leaving the flow always asks for
     * confirmation in showExitDialog.
     */
    private boolean reconnectFlow;

    /**
     * Supplies the session type and id stamped onto each setup metrics event in
     * onDeviceSetupEvent.
     */
    private FlowState.SetupSessionParams setupSessionParams;

    /**
     * The one Bluetooth prompt on screen, kept so showBluetoothDialog does not stack a second copy
     * and dismissDialog can close it.
     */
    private AlertDialog dialog;
    /**
     * Matches adapter on/off broadcasts; the receiver is registered with this filter in onStart
     * and unregistered in onStop.
     */
    private IntentFilter bluetoothStateFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    private BroadcastReceiver bluetoothChangeReceiver = new BluetoothChangeReceiver();

    /**
     * Listeners offered each back press before the activity handles it, called in the order they
     * were added.
     */
    private List<OnBackPressedListener> backPressedListeners = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiLockerNetworksEvent(WifiLockerNetworksDiscoveredEvent event) {
        // The endpoint is logged only while a provisioning session has an active endpoint; the
        // networks are stored either way.
        if (provisioningManager != null && provisioningManager.getActiveEndpoint() != null) {
            LogUtils.info(logTag, "WifiLockerNetworksDiscoveredEvent " + LogUtils.toLogString(provisioningManager.getActiveEndpoint().getEndpoint()));
        }
        wifiLockerClient.setConfigurations(event.getNetworks());
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before any injected field is read, starting with the state manager
        // two statements below.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_dash_oobe);
        initViews();

        final String accessPointId = getIntent().getStringExtra("accesspoint_id");
        reconnectFlow = getIntent().getBooleanExtra("reconnect_flow", false);
        // Missing extras fall back to false and to the given int default, so a bare intent still
        // initializes the manager.
        stateManager.initialize(accessPointId,
                getIntent().getStringExtra("address_id"),
                getIntent().getBooleanExtra("is_associated_with_connected_device", false),
                getIntent().getParcelableExtra("progress"),
                getIntent().getIntExtra("step_complete_type", 3332858)
        );

        setupSessionParams = getIntent().getParcelableExtra("session_params");

        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.oobe_error_view);

        // Set only by createEditWifiIntent (BEGIN_EDIT_WIFI) or by createSetupIntent with an
        // enabled restore state (RESTORE_TO_COMPLETE); any other launch leaves it null and skips
        // this block.
        CameraOOBEStateManager.OOBEState changeStateOrder =
                (CameraOOBEStateManager.OOBEState) getIntent().getSerializableExtra("oobe_state_change");
        // In case that user is attempting to edit wifi configuration,
        // we should fetch the Pie device by id and set it on the state
        // manager.
        if (changeStateOrder != null && accessPointId != null) {
            List<PieDevice> pieDevices = accessPointUtils.getPieDevices(accessPointId);
            // With no device there is nothing to edit, so an error is posted and onCreate stops
            // before provisioning setup and the device fetch.
            if (pieDevices == null || pieDevices.isEmpty()) {
                LogUtils.debug(logTag, "user attempting to edit wifi on non-existent device");
                eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_NOT_FOUND_ERROR));
                return;
            } else {
                // When the access point has several Pie devices, only the first is used.
                stateManager.setPieDevice(pieDevices.get(0));
                switch(changeStateOrder) {
                    case BEGIN_EDIT_WIFI:
                        // Edit-Wi-Fi mode hides the content view; RESTORE_TO_COMPLETE needs no
                        // change here.
                        contentView.setVisibility(View.GONE);
                        break;
                    case RESTORE_TO_COMPLETE:
                        break;
                }
            }
        }

        try {
            // Getting the manager throws on phones that cannot provision these devices; the error
            // is then shown and the device fetch is skipped.
            provisioningManager = CosmosApplication.getInstance().getAppComponent().pieProvisioningManager();
        } catch (ProvisioningNotSupportedException e) {
            eventBus.post(new ShowErrorEvent(ErrorCodes.PROVISIONING_UNSUPPORTED));
            LogUtils.debug(logTag, "This device does not support provisioning Pie devices");
            return;
        }

        // The override is handed on to showState once the fetch finishes, so an edit or restore
        // launch opens at that step.
        fetchPieDevices(changeStateOrder);

        // Edit-Wi-Fi sessions are not timed as a full flow; onBeforeExit applies the same check
        // before stopping the timer.
        if (!stateManager.isEditingWifi()) {
            oobeMetrics.startFullFlowTimer();
        }

        // Keeps the screen awake for the whole flow; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends any provisioning session still running when the activity goes away.
        if (provisioningManager != null) {
            provisioningManager.stopProvisioning();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder deviceSetupEventBuilder) {
        // Each setup metrics event raised during the flow is tagged with this session's type and
        // id, marked INPROGRESS and given an empty PieDevice before it is recorded.
        deviceSetupEventBuilder.setSessionType(setupSessionParams.setupFlowType);
        deviceSetupEventBuilder.setSessionId(setupSessionParams.sessionId);
        deviceSetupEventBuilder.setSessionState("INPROGRESS");
        deviceSetupEventBuilder.setDevice(new PieDevice());
        oobeMetrics.recordSetupEvent(deviceSetupEventBuilder.build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverlayFinished(ConfirmationOverlayFragment.OverlayDisappearedEvent event) {
        // After a confirmation overlay disappears, the flow moves on to whatever step the state
        // manager now holds.
        showState(null);
    }

    @Override
    protected ErrorManager getErrorManager() {
        return errorManager;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected SynchronousOOBEStateManager<CameraOOBEStateManager.OOBEState> getStateManager() {
        return stateManager;
    }

    @Override
    protected void showErrorMessage(ErrorCodes error, String cause) {
        super.showErrorMessage(error, cause);

        // stop provisioning when navigating to error page
        if (provisioningManager != null) {
            provisioningManager.stopProvisioning();
        }

        stateManager.handleError(error);
    }

    @Override
    protected void showError(ErrorCodes error) {
        // Hides the given error rather than showing one: it returns at once when no error is
        // shown, and it re-renders the current step only after the last error is gone.
        ErrorManager errorManager = getErrorManager();

        if (!errorManager.hasErrors()) {
            return;
        }

        errorManager.hideError(error);
        if (!errorManager.hasErrors()) {
            showState(null);
        }
    }

    @Override
    protected boolean shouldShowBackArrow() {
        // The back arrow is hidden while the state manager reports bridge issues.
        return !stateManager.isBridgeIssues();
    }

    @Override
    protected void showExitDialog() {
        // Show a confirmation before exiting in these cases.
        if (reconnectFlow ||
                accessPointUtils.hasSingleGarageDoorById(stateManager.getAccessPointId())) {
            alertDialogBuilderFactory.buildCancelDialog(this,
                    (dialog, which) -> onExitDialogConfirmed(dialog, which)).show();
        } else {
            // No user confirmation is required
            super.showExitDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Up from edit-Wi-Fi mode only leaves that mode and returns false, skipping the
                // superclass handler.
                if (stateManager.isEditingWifi()) {
                    stateManager.setEditingWifi(false);
                    return false;
                }
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        boolean isHandled = false;
        // Every listener is called even after one has handled the press, because |= does not
        // short-circuit; any single true consumes it.
        for (OnBackPressedListener listener : backPressedListeners) {
            isHandled |= listener.onBackPressed(this);
        }
        if (isHandled) {
            return;
        }

        // In case we have an error in the error manager, we show an exit dialog to the user
        if (errorManager.hasErrors()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void onExitDialogConfirmed(DialogInterface dialog, int id) {
        exitSetup();
    }

    @Override
    protected void onBeforeExit() {
        // Builds the cancel result: the id of the Pie device's access point when one is found,
        // else the launch extra. The restore state is enabled only when the current step is
        // COMPLETED, so a later createSetupIntent with it relaunches at RESTORE_TO_COMPLETE.
        super.onBeforeExit();

        if (!stateManager.isEditingWifi()) {
            oobeMetrics.stopFullFlowTimer(true);
        }
        // Cleared only after the timer check, so that check still sees edit mode.
        stateManager.setEditingWifi(false);

        // Here we add the last traversed access point id, and whether it has completed.
        Intent intent = new Intent();
        String accessPointId = getIntent().getStringExtra("accesspoint_id");
        if (stateManager.getPieDevice() != null){
            AccessPoint accessPoint =
                    accessPointUtils.findAccessPointForPie(PieDevice.copyOf(stateManager.getPieDevice()), true);
            if (accessPoint != null){
                accessPointId = accessPoint.getAccessPointId();
            }
        }
        // The result key is accesspoint_Id with a capital I, unlike the accesspoint_id launch
        // extra; readers of the result must use this spelling.
        intent.putExtra("accesspoint_Id", accessPointId);
        intent.putExtra("SAVE_STATE",
                new CameraSetupRestoreState(stateManager.getCurrentStep() == CameraOOBEStateManager.OOBEState.COMPLETED));

        setResult(Activity.RESULT_CANCELED, intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent gotoHelpEvent) {
        helpRouter.route(this, gotoHelpEvent.helpKey);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepUnresolved(OOBEPreviousStepEvent event) {
        // Re-shows the fragment now current; with none there is no earlier step, so the flow
        // closes.
        AbstractFragment fragment = (AbstractFragment) getCurrentFragment();
        if (fragment == null) {
            // Nothing to go back to, so close the flow.
            finish();
            return;
        }

        navigateToFragment(fragment);
    }

    @Override
    protected void onStart() {
        // Bus registration here pairs with the unregister in onStop, so events are handled only
        // while the activity is started.
        eventBus.register(this);
        super.onStart();
        registerReceiver(bluetoothChangeReceiver, bluetoothStateFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
        unregisterReceiver(bluetoothChangeReceiver);

        // Dismissing on stop is safe because onResume checks Bluetooth again and re-shows the
        // prompt if it is still off.
        dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Checked on each resume, so turning Bluetooth on in settings closes the prompt and
            // turning it off brings it back; phones without Bluetooth skip the check.
            if (!bluetoothHelper.isBluetoothEnabled()) {
                onBluetoothDisabled();
            } else {
                dismissDialog();
            }
        } catch (DeviceDoesNotHaveBluetoothException e) {
            LogUtils.log("Device does not support provisioning (No Bluetooth), won't check if Bluetooth is enabled");
        }

        // Wi-Fi credentials load only through the scan permission helper.
        bluetoothHelper.withScanPermission(this::startWifiLockerScan);
    }

    /**
     * Returns null typed as Unit to fit the Kotlin function type that withScanPermission takes.
     */
    private Unit startWifiLockerScan() {
        wifiLockerClient.loadWifiCredentials();

        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnableBluetoothEvent(EnableBluetoothPermissionEvent event) {
        // The toast appears only when the event reports granted, but the activity finishes in both
        // cases.
        if (event.granted) {
            Toast.makeText(getApplicationContext(), R.string.bluetooth_is_required, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanBluetoothPermissionEvent(ScanBluetoothPermissionEvent event) {
        // Without scan permission the flow cannot continue, so a denial ends the activity.
        if (event.scanGranted) {
            wifiLockerClient.loadWifiCredentials();
        } else {
            Toast.makeText(getApplicationContext(), R.string.bluetooth_is_required, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void showState(CameraOOBEStateManager.OOBEState stepOverride) {
        // With no fragment for the step: ERROR or edit-Wi-Fi mode simply finishes, and COMPLETED
        // finishes with a result. Any other step leaves the screen unchanged.
        AbstractFragment fragment = getFragmentForState(stepOverride);
        if (fragment == null) {
            if (stateManager.getCurrentStep() == CameraOOBEStateManager.OOBEState.ERROR || stateManager.isEditingWifi()) {
                finish();
            } else if (stateManager.getCurrentStep() == CameraOOBEStateManager.OOBEState.COMPLETED) {
                finishWithResult();
            }
        } else {
            navigateToFragment(fragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraSetupComplete(CameraSetupCompleteEvent event) {
        // The sync runs on the io scheduler and reports on the main thread. Success and failure
        // both store the device and advance, so a failed sync never blocks completion.
        pieDeviceSyncManager.syncAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onSetupCompleteSuccess(event), e -> onSetupCompleteError(event, e));
    }

    private void onSetupCompleteSuccess(CameraSetupCompleteEvent event) {
        stateManager.setPieDevice(event.getDevice());
        showState(null);
    }

    private void onSetupCompleteError(CameraSetupCompleteEvent event, Throwable throwable) {
        LogUtils.error(logTag, "Error encountered while checking for Pie OTA update:", throwable);
        stateManager.setPieDevice(event.getDevice());
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothStateChange(BluetoothStateChangeEvent event) {
        if (event.isEnabled()) {
            dismissDialog();
        } else {
            onBluetoothDisabled();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noPieDevicesFoundEvent(NoPieCamerasFoundEvent event) {
        // Turns off the existing-setup option before choosing the next step.
        stateManager.setExistingSetupEnabled(false);
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraResetEvent(CameraResetEvent event) {
        // Resets the state manager so the flow starts again from its first step.
        stateManager.reset();
        showState(null);
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // Falls back to the launch extra when no access point matches the device.
        // SHOWED_LEGAL_SCREEN carries the plugged-in flag, and the timer is stopped here even in
        // edit mode.
        AccessPoint accessPoint = accessPointUtils.findAccessPointForPie(stateManager.getPieDevice(), true);
        intent.putExtra("accesspoint_Id", accessPoint != null
                ? accessPoint.getAccessPointId() : getIntent().getStringExtra("accesspoint_id"));
        intent.putExtra("SHOWED_LEGAL_SCREEN", stateManager.isPluggedIn());
        setResult(RESULT_FIRST_USER, intent);
        LogUtils.debug(logTag, "OOBE completed");
        oobeMetrics.stopFullFlowTimer(true);
        stateManager.setEditingWifi(false);
        finish();
    }

    /**
     * Builds a launch that opens straight into Wi-Fi editing for an existing device, with flow
     * type edit_camera_wifi in the session params.
     */
    public static Intent createEditWifiIntent(String accessPointId, String addressId){
        Intent intent = new Intent(CosmosApplication.getInstance(), CameraOOBEActivity.class);
        intent.putExtra("oobe_state_change", CameraOOBEStateManager.OOBEState.BEGIN_EDIT_WIFI);
        intent.putExtra("accesspoint_id", accessPointId);
        intent.putExtra("address_id", addressId);
        intent.putExtra("session_params", new FlowState.SetupSessionParams("", "edit_camera_wifi"));

        return intent;
    }


    /**
     * Builds a normal setup launch; RESTORE_TO_COMPLETE is added only when restoreState is
     * non-null and enabled, such as the one onBeforeExit saves after reaching COMPLETED.
     */
    public static Intent createSetupIntent(String accessPointId,
                                           String addressId,
                                           boolean isAssociatedWithConnectedDevice,
                                           FlowState.SetupSessionParams setupSessionParams,
                                           ResidenceSetupState.SetupProgress setupProgress,
                                           CameraSetupRestoreState restoreState,
                                           int setupStepCompleteType,
                                           boolean reconnectFlow) {
        final Intent intent = new Intent(CosmosApplication.getInstance(), CameraOOBEActivity.class);
        intent.putExtra("accesspoint_id", accessPointId);
        intent.putExtra("address_id", addressId);
        intent.putExtra("is_associated_with_connected_device", isAssociatedWithConnectedDevice);
        intent.putExtra("session_params", setupSessionParams);
        intent.putExtra("progress", setupProgress);
        intent.putExtra("step_complete_type", setupStepCompleteType);
        intent.putExtra("reconnect_flow", reconnectFlow);

        if (restoreState != null && restoreState.getEnabled()) {
            intent.putExtra("oobe_state_change", CameraOOBEStateManager.OOBEState.RESTORE_TO_COMPLETE);
        }

        return intent;
    }

    @Override
    public void addListener(OnBackPressedListener listener) {
        backPressedListeners.add(listener);
    }

    @Override
    public void removeListener(OnBackPressedListener listener) {
        backPressedListeners.remove(listener);
    }

    private void onBluetoothDisabled() {
        // A null error tells the state manager about the failure without an error code. The step
        // is re-rendered before the prompt opens.
        stateManager.handleError(null);
        showState(null);

        showBluetoothDialog();
    }

    private void showBluetoothDialog() {
        // Both onResume and the state change event can get here, so a prompt already on screen is
        // left alone.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // Not cancelable, so the user must either request the connect permission via Turn On or
        // cancel, which ends the flow.
        dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(getString(R.string.amazon_needs_access_to_bluetooth))
                .setMessage(getString(R.string.in_order_to_scan_for_devices, getString(R.string.enable_bluetooth_manual)))
                .setPositiveButton("Turn On", (dialogInterface, i) -> bluetoothHelper.ensureConnectPermission())
                .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> finish())
                .create();

        dialog.show();
    }

    private void dismissDialog() {
        // Nulling the field lets showBluetoothDialog build a fresh prompt next time.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Fetches the Pie cameras already set up for the customer and stores them,
     * then shows the given step.
     */
    private void fetchPieDevices(CameraOOBEStateManager.OOBEState stepOverride) {
        // doFinally runs after success or error, so the spinner is always hidden and a step shown
        // even when the fetch fails. The scheduler provider's transformer chooses the threads.
        admsClient.getDeviceInfoListByCustomerIdSingle("PIE", "CAMERA")
                .compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe(this::onFetchStarted)
                .doFinally(() -> hideSpinnerAndProceed(stepOverride))
                .subscribe(this::saveDevices, this::onFetchError);
    }

    private void onFetchStarted(Disposable disposable) {
        onShowOOBESpinner(new ShowOOBESpinnerEvent());
    }

    private void hideSpinnerAndProceed(CameraOOBEStateManager.OOBEState stepOverride) {
        onHideOOBESpinner(new HideOOBESpinnerEvent());
        showState(stepOverride);
    }

    private void onFetchError(Throwable error) {
        // A failed fetch is only logged; storage keeps what it already had and the flow goes on
        // through doFinally.
        LogUtils.error(logTag, "Error fetching devices setup on Pie, assuming none", error);
    }

    private void saveDevices(GetDeviceInfoListByCustomerIdResponse response) {
        // Each returned DeviceInfo is converted and put into camera storage; nothing is removed
        // first.
        for (DeviceInfo invocableDevice : response.getDeviceInfoList()) {
            cameraDeviceStorage.put(PieDevice.createFromDeviceInfo(invocableDevice));
        }
    }
}
