/*
 * Runs the connected-device setup flow as a sequence of fragments. On a fresh start it loads
 * vendor info for the selected device's vendor and type, fills the injected state manager from the
 * intent extras, and shows the first fragment. Event bus subscribers then update the state manager
 * and call showState, which either navigates to the next fragment or, when no fragment is left,
 * returns the access point id and finishes. The state manager is parcelled on save and reused on
 * restore. Vendor auth codes, arriving as a new intent or as an event, are accepted only while a
 * link is in progress.
 */
package com.amazon.cosmos.ui.oobe.accountLink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.events.GoToVendorAppForDeviceSetupEvent;
import com.amazon.cosmos.events.VendorAuthCompleteEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEStateManager.ConnectedDeviceOOBEState;
import com.amazon.cosmos.ui.oobe.accountLink.events.HideBackArrowEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.InitiateVendorLinkEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorAccountUnlinked;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorDeviceSetupSuccessEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorLinkEvent;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.ConnectedDeviceRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.views.activities.SynchronousOOBEActivity;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Activity in charge of navigating through the ConnectedDevice OOBE.
 */
public class ConnectedDeviceOOBEActivity extends SynchronousOOBEActivity<ConnectedDeviceOOBEState> {
    private static final String TAG = LogUtils.getLogTag(ConnectedDeviceOOBEActivity.class);

    @Inject
    OemUrlHandler oemUrlHandler;
    @Inject
    OutgoingDeepLinkHandler deepLinkHandler;
    @Inject
    StaticVendorInfoRepository vendorInfoRepository;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    AlertDialogBuilderFactory alertDialogBuilderFactory;
    @Inject
    ConnectedDeviceOOBEStateManager stateManager;
    @Inject
    HelpRouter helpRouter;
    @Inject
    AccessPointUtils accessPointUtils;

    /**
     * Built in onCreate against the content_frame container and handed to the base class through
     * getErrorManager.
     */
    private ErrorManager errorManager;
    private ConnectedDeviceInfo deviceInfo;
    /**
     * Holds only the vendor info subscription. onStop clears it, and onStart treats an empty
     * container with a pending load as a load that was cancelled and must be restarted.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True from the start of a vendor info load until it succeeds or fails, so a load dropped by
     * onStop is detected in onStart.
     */
    private boolean vendorInfoPending;

    /**
     * doOnSubscribe shows the spinner and records the disposable, and doFinally hides the spinner
     * after success, error or disposal. The returned Disposable is ignored here because it is
     * already tracked through doOnSubscribe.
     */
    @SuppressLint("CheckResult")
    private void loadVendorInfo() {
        vendorInfoPending = true;
        vendorInfoRepository.getVendorInfo(deviceInfo.vendorName, deviceInfo.deviceType)
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe(this::trackDisposable)
                .doFinally(this::hideProgress)
        .subscribe(this::onVendorInfoLoaded, this::onVendorInfoError);
    }

    /**
     * Declared to throw Exception so it fits the RxJava Consumer signature used by doOnSubscribe;
     * hideProgress and the result handlers are declared the same way.
     */
    private void trackDisposable(Disposable disposable) throws Exception {
        showSpinner(null, null, null, false);
        disposables.add(disposable);
    }

    /**
     * The state manager is filled only once vendor info is known. All other inputs come from the
     * extras that createIntent writes, and step_complete_type falls back to 3332858 when absent.
     * showState(null) then lets getFragmentForState choose the first fragment.
     */
    private void onVendorInfoLoaded(VendorInfo vendorInfo) throws Exception {
        vendorInfoPending = false;
        stateManager.initialize(
                vendorInfo, deviceInfo,
                getIntent().getStringExtra("address_id"),
                getIntent().getStringExtra("accesspoint_id"),
                getIntent().getParcelableExtra("progress"),
                getIntent().getParcelableExtra("save_state"),
                getIntent().getStringExtra("residence_device_being_set"),
                getIntent().getIntExtra("step_complete_type", 3332858),
                getIntent().getStringExtra("setup_flow_type"));
        showState(null);
    }

    /**
     * Clears the pending flag so onStart does not reload on its own. Retry calls loadVendorInfo
     * again, and cancel closes the activity.
     */
    private void onVendorInfoError(Throwable e) throws Exception {
        vendorInfoPending = false;
        LogUtils.logException(TAG, "Error fetching vendor info", e);
        alertDialogBuilderFactory.showRetryDialog(this, this::retryVendorInfo, this::closeOnCancel);
    }

    /**
     * Returns true with no saved bundle, or when a saved state manager exists but never received
     * vendor info. It returns false when the saved manager is absent or already holds vendor info.
     */
    private boolean shouldStartFresh(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return true;
        }

        ConnectedDeviceOOBEStateManager previousStateManager =
                (ConnectedDeviceOOBEStateManager) savedInstanceState.get("state_manager");

        if ((previousStateManager == null) || (previousStateManager.getVendorInfo() != null)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The garage disconnect warning appears only when the access point has a garage door, has no
     * active pie device, and the flow type is bridge_reconnect_for_garage_setup. That dialog
     * offers only an OK button, which continues back.
     */
    private void confirmBack() {
        if (accessPointUtils.hasGarageDoor(stateManager.getAccessPointId()) && !accessPointUtils.hasActivePieDevice(stateManager.getAccessPointId()) &&
                "bridge_reconnect_for_garage_setup".equals(stateManager.getSetupFlowType())) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.garage_bluetooth_disconnect_title)
                    .setMessage(R.string.garage_bluetooth_disconnect_message)
                    .setPositiveButton(R.string.garage_bluetooth_disconnect_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            proceedBack();
                        }
                    }).create().show();
        } else {
            proceedBack();
        }
    }

    private void returnAccessPointResult() {
        Intent returnIntent = new Intent();
        // The result key is "accesspoint_Id" with a capital I, which differs from the incoming
        // "accesspoint_id". Callers must read this exact spelling, which onBeforeExit also
        // uses.
        returnIntent.putExtra("accesspoint_Id", stateManager.getAccessPointId());
        // RESULT_FIRST_USER marks a flow that ran to its end, unlike the RESULT_CANCELED set in
        // onBeforeExit.
        setResult(Activity.RESULT_FIRST_USER, returnIntent);
    }

    /**
     * Each extra written here is read back under the same key in onCreate, onVendorInfoLoaded or
     * onDeviceSetupEvent, so the key strings must match in both places.
     */
    public static Intent createIntent(Context context, ConnectedDeviceInfo deviceInfo,
                                      String addressId, String accessPointId, FlowState.SetupSessionParams sessionParams,
                                      ResidenceSetupState.SetupProgress progress,
                                      ConnectedDeviceRestoreState savedState, int stepCompleteType,
                                      String residenceDeviceBeingSet, String setupFlowType) {
        Intent intent = new Intent(context, ConnectedDeviceOOBEActivity.class);
        intent.putExtra("selected_device_info", deviceInfo);
        intent.putExtra("address_id", addressId);
        intent.putExtra("accesspoint_id", accessPointId);
        intent.putExtra("progress", progress);
        intent.putExtra("session_params", sessionParams);
        intent.putExtra("save_state", savedState);
        intent.putExtra("step_complete_type", stepCompleteType);
        intent.putExtra("residence_device_being_set", residenceDeviceBeingSet);
        intent.putExtra("setup_flow_type", setupFlowType);
        return intent;
    }

    /**
     * The link flag is cleared after either outcome, so later URIs are ignored until another link
     * starts. A null uri leaves the flag set. A missing auth code shows SERVICE_ERROR instead of
     * advancing.
     */
    private void handleDeepLink(Uri uri) {
        if ((uri != null) && stateManager.isLinkInProgress()) {
            final String data = oemUrlHandler.extractAuthCode(uri.toString());
            if (data != null) {
                stateManager.setAuthCode(data);
                showState(null);
            } else {
                handleErrorCode(ErrorCodes.SERVICE_ERROR);
            }
            stateManager.setLinkInProgress(false);
        }
    }

    /**
     * The caller always gets the access point id with RESULT_CANCELED. At the COMPLETE step it
     * also gets a restore state marked done, carrying the device type.
     */
    @Override
    protected void onBeforeExit() {
        super.onBeforeExit();
        final Intent resultIntent = new Intent();

        resultIntent.putExtra("accesspoint_Id", stateManager.getAccessPointId());
        if (stateManager.getCurrentStep() == ConnectedDeviceOOBEState.COMPLETE) {
            resultIntent.putExtra("save_state", new ConnectedDeviceRestoreState(true, deviceInfo.deviceType));
        }
        setResult(Activity.RESULT_CANCELED, resultIntent);
    }
    /**
     * For garage door access points, confirming the factory dialog calls goBackFromDialog, which
     * leads through exitSetup and confirmBack and may show the garage warning.
     */
    @Override
    protected void showExitDialog() {
        if (accessPointUtils.hasGarageDoor(stateManager.getAccessPointId())) {
            alertDialogBuilderFactory.createExitSetupDialog(this, this::goBackFromDialog)
                    .show();
        } else
            super.showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before any injected field is used, including the stateManager
        // replaced below.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        setContentView(R.layout.connected_device_oobe_setup_activity);

        initViews();

        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.content_frame);

        deviceInfo = getIntent().getParcelableExtra("selected_device_info");
        // Without selected_device_info, neither vendor loading nor metrics can run, so the
        // activity closes at once.
        if (deviceInfo == null) {
            LogUtils.logError(TAG, "Cannot invoke ConnectedDevice without initializing selectedEntryDeviceInfo");
            finish();
            return;
        }

        if (shouldStartFresh(savedInstanceState)) {
            loadVendorInfo();
        } else {
            // Replaces the injected state manager with the one parcelled in onSaveInstanceState.
            stateManager = (ConnectedDeviceOOBEStateManager) savedInstanceState.get("state_manager");
        }
    }

    /**
     * Completes the builders posted by this activity and its fragments, then records them. Session
     * id and type come from the session_params extra, and the metric device carries the device
     * type, vendor and access point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder eventBuilder) {
        FlowState.SetupSessionParams sessionParams = getIntent().getParcelableExtra("session_params");
        eventBuilder.setSessionState("INPROGRESS");
        eventBuilder.setSessionId(sessionParams.sessionId);
        eventBuilder.setSessionType(sessionParams.setupFlowType);
        Device device = new ConnectedDeviceMetricDevice(deviceInfo.deviceType);
        device.setVendorName(deviceInfo.vendorName);
        device.setAccessPointId(stateManager.getAccessPointId());
        eventBuilder.setDevice(device);
        super.oobeMetrics.recordSetupEvent(eventBuilder.build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSetupSuccess(VendorDeviceSetupSuccessEvent event) {
        stateManager.setDeviceName(event.deviceName);
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToVendorForDeviceSetupEvent(GoToVendorAppForDeviceSetupEvent event) {
        // For example, a vendorInfo device type of GARAGE_DOOR yields
        // SETUP_GARAGE_DOOR_ON_VENDOR_APP_DEEP_LINK_INVOKED, which onDeviceSetupEvent then
        // records.
        eventBus3.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent(getDeviceSetupEventName(event.vendorInfo.getDeviceType()))
                .setScreenName(event.deviceName));
        deepLinkHandler.sendSetupLink("deviceSetupDeepLinkURL", event.vendorInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitiateVendorLinkEvent(InitiateVendorLinkEvent event) {
        // Set before leaving for the vendor so that the returning deep link passes the check in
        // handleDeepLink.
        stateManager.setLinkInProgress(true);
        VendorInfo vendorInfo = stateManager.getVendorInfo();
        if (vendorInfo != null && vendorInfo.hasOemDeepLink()) {
            eventBus3.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setEvent("OEM_DEEP_LINK_INVOKED")
                    .setScreenName(event.screenName));
            deepLinkHandler.sendSetupLink("oemDeepLinkURL", vendorInfo);
        } else {
            // With no OEM deep link, the flow continues inside the app and the state manager picks
            // the next step.
            showState(null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A returning deep link arrives as a new intent, and it is handled only while a link is in
        // progress.
        if (stateManager.isLinkInProgress()) {
            handleDeepLink(intent.getData());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate and in shouldStartFresh under the same key.
        outState.putParcelable("state_manager", stateManager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventBus3.register(this);
        // Restarts a load that onStop cancelled while vendorInfoPending stayed true.
        if (vendorInfoPending && disposables.size() == 0) {
            loadVendorInfo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering keeps events from reaching a stopped activity. Clearing disposes the
        // vendor load but leaves the pending flag set for onStart.
        eventBus3.unregister(this);
        disposables.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVendorAccountUnlinked(VendorAccountUnlinked event) {
        // The state manager is asked to restart before showState, so the next fragment reflects
        // the unlinked account.
        stateManager.requestRestart();
        showState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVendorLinkedEvent(VendorLinkEvent event) {
        // Posted for an account found linked and for a finished vendor sign-in.
        stateManager.setAccountLinked(event.linked);
        // Auth completion follows the linked flag, so an event with linked false also marks auth
        // as not completed.
        stateManager.setAuthCompleted(event.linked);
        showState(null);
    }

    @Override
    protected void showState(ConnectedDeviceOOBEState currentState) {
        AbstractFragment newFragment = getFragmentForState(currentState);
        // A null fragment means the flow has ended, so the result is set before finishing.
        if (newFragment == null) {
            returnAccessPointResult();
            finish();
        } else {
            navigateToFragment(newFragment);
        }
    }

    private void hideProgress() throws Exception {
        hideSpinner();
    }

    private void retryVendorInfo(DialogInterface dialog, int which) {
        loadVendorInfo();
    }

    private void closeOnCancel(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Calls the overridden exitSetup, so the garage check in confirmBack still runs.
     */
    private void goBackFromDialog(DialogInterface dialog, int which) {
        exitSetup();
    }

    /**
     * Calls the base exitSetup directly, because this class's exitSetup would route back into
     * confirmBack.
     */
    private void proceedBack() {
        super.exitSetup();
    }

    private String getDeviceSetupEventName(String vendorClassId) {
        if ("GARAGE_DOOR".equals(vendorClassId)) {
            return "SETUP_GARAGE_DOOR_ON_VENDOR_APP_DEEP_LINK_INVOKED";
        } else {
            return "SETUP_DEVICE_ON_VENDOR_APP_DEEP_LINK_INVOKED";
        }
    }

    @Override
    protected ErrorManager getErrorManager() {
        return errorManager;
    }

    /**
     * Every back or exit request passes through confirmBack first.
     */
    @Override
    protected void exitSetup() {
        confirmBack();
    }

    @Override
    protected SynchronousOOBEStateManager<ConnectedDeviceOOBEState> getStateManager() {
        return stateManager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent event) {
        helpRouter.route(this, event.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideBackArrowEvent(HideBackArrowEvent event) {
        setHideBackArrow(true);
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread. The auth code
     * string is parsed as a URI so that handleDeepLink can extract the code.
     */
    @Subscribe
    public void onVendorAuthCompleteEvent(VendorAuthCompleteEvent event) {
        handleDeepLink(Uri.parse(event.getAuthCode()));
    }

    /**
     * Metric-only device. onDeviceSetupEvent passes the device type as the constructor argument,
     * so the product type reported is that device type.
     */
    public static class ConnectedDeviceMetricDevice extends Device {

        private final String deviceId;

        public ConnectedDeviceMetricDevice(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        public String getOwnershipType() {
            // ConnectedDevices are always OwnershipType RESIDENCE
            return "RESIDENCE";
        }

        @Override
        public String getProductType() {
            // ConnectedDevice we always return device Id
            return deviceId;
        }
    }
}
