/*
 * Holds the state for a lock's Wi-Fi setup screen, used both for first-time setup and for updating
 * the Wi-Fi of a lock that is already set up. start registers this object on the event bus and
 * triggers a scan through the device service wrapper. Results come back through callbacks, are
 * split into named and unnamed networks, sorted by signal, and posted as a list event. A selection
 * event moves to the details state, and connectSelectedWifi sends the ssid and password to the
 * lock. After that, a first-time setup registers the lock as a connected device, while an update
 * only posts a completion event. Every state change after construction goes through setState,
 * which derives the overlay, the loading flag, the cleared inputs and the screen metrics from the
 * old and new state.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.events.DenaliWifiSelectedEvent;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.events.whisperjoin.DenaliSavedWifiSelectedEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.common.SetupErrorViewModel;
import com.amazon.cosmos.ui.oobe.common.WiFiScanResultViewModel;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairError;
import com.amazon.cosmos.ui.oobe.denali.events.DenaliWifiUpdateCompleteEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LockPairingFailedEvent;
import com.amazon.cosmos.ui.oobe.events.LockPairingCompleteEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.external.ralrora.denali.DenaliDeviceServiceWrapper;
import com.ralrora.denali.model.ScanResult;
import com.ralrora.denali.model.RalroraLock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This model drives the Wi-Fi setup for both Update and OOBE flows. It will scan for networks and
 * publish a sorted list of any networks it finds from a successful network scan. Users can also
 * choose a network that is not broadcast, in which case they will need to manually enter that
 * information.
 */
public class DenaliLockOOBEWiFiSetupViewModel extends BaseObservable {

    public static final String LOG_TAG = LogUtils.getTag(DenaliLockOOBEWiFiSetupViewModel.class);

    /**
     * Steps of the flow; the is...State getters map these values to what the layout shows. IDLE is
     * the initial state set in the constructor.
     */
    public enum SetupState {
        IDLE,
        SCANNING,
        NO_NETWORKS,
        FOUND,
        MANUAL_DETAILS,
        DETAILS,
        CONNECTING_TO_WIFI,
        REGISTERING_WITH_KEY,
        SUCCESS,
        FAILED
    }

    /**
     * Content and actions for the error screen. The retry path depends on which of its two fields
     * is set: showError and onScanWifiFailed fill only the error type, and showRegistrationError
     * fills only the device id.
     */
    public class ErrorViewModel implements SetupErrorViewModel {

        private final DenaliLockPairError errorType;
        private final String errorText;

        public ErrorViewModel(DenaliLockPairError errorType, String errorText) {
            this.errorType = errorType;
            this.errorText = errorText;
        }

        @Override
        public String getTitle() {
            return ResourceHelper.getString(R.string.denali_lock_pair_text);
        }

        @Override
        public String getMessage() {
            // With no error type, as after a registration failure, the message falls back to the
            // empty string resource.
            int errorRes = errorType != null ? errorType.getErrorMessageRes() :
                    R.string.empty;
            return ResourceHelper.getString(errorRes);
        }

        @Override
        public void onPrimaryAction(View view) {
            // The checks run in order of precedence. For example, a registration failure stores a
            // null type and a device id, so the primary action skips the first branch and repeats
            // only the registration.
            if (errorType != null && errorType == DenaliLockPairError.LOCK_PAIRING_FAILED) {
                // start from scratch if lock pairing failed
                eventBus.post(new LockPairingFailedEvent());
            } else if (errorText != null) {
                // Retry registration
                registerDevice(errorText);
            } else if (selectedResult != null) {
                // attempt to reconnect to the WiFi
                connectSelectedWifi();
            } else {
                // attempt to rescan
                scanWifi();
            }
        }

        @Override
        public void onSecondaryAction(View view) {
            eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_PAIRING));
        }
    }

    /**
     * Carries both navigation and metrics events; this object also subscribes to it between start
     * and stop.
     */
    private final EventBus eventBus;
    private String summary;
    /**
     * Loading overlay text chosen by setState for each state; getOverlayEvent shows it only while
     * loading is also true.
     */
    private String overlayMessage;

    /**
     * Network picked from the list or from the saved networks. setState clears it on entering
     * IDLE, SCANNING, FOUND or NO_NETWORKS.
     */
    private WiFiScanResultViewModel selectedResult;
    /**
     * Last published sorted list, null until the first non-empty scan. onBack uses its emptiness
     * to choose between FOUND and NO_NETWORKS.
     */
    private List<WiFiScanResultViewModel> scanResults;

    private SetupState state;
    private BaseListItemAdapter<WiFiScanResultViewModel> listAdapter;

    private final MetricsHelper metricsHelper;
    private final MetricsService metricsService;
    private final OOBEMetrics oobeMetrics;
    private final ConnectedDeviceRegistrationHandler registrationHandler;
    private final SchedulerProvider schedulerProvider;
    private final WifiLockerClient wifiLockerClient;
    private final AccessPointUtils accessPointUtils;
    private final DenaliDeviceServiceWrapper deviceServiceWrapper;
    private final UIUtils uiUtils;


    /**
     * Observable state fields
     */
    private boolean loading;
    /**
     * Copy of state == NO_NETWORKS, recomputed in setState; it also selects the label of the next
     * button.
     */
    private boolean noNetworks;
    /**
     * Set when the lock rejects the credentials. setState clears it only when leaving a details
     * state, so it survives the return to DETAILS after a failure but not the transition after
     * that.
     */
    private boolean invalidCredentials;
    private boolean showPassword;
    /**
     * Updated by passwordWatcher. It is cleared after a successful connection and whenever
     * setState enters a list or scanning state.
     */
    private String password;
    private String ssid;
    /**
     * Defaults to true in the constructor; while true, onWifiConnected stores the network through
     * the Wi-Fi locker client.
     */
    private boolean saveCredentials ;


    /**
     * Data container fields
     */

    private RalroraLock lock;
    /**
     * modelId, accessPointId and addressId come from setLockInfo and are copied into the
     * DeviceInfo built by registerDevice.
     */
    private String modelId;
    /**
     * Screen name attached to every DeviceSetupEvent posted here; it is set by start.
     */
    private String sessionId;
    private String accessPointId;
    private String addressId;
    /**
     * Chooses updateWifi over connectWifi. In the update path, credentials are not saved and no
     * registration happens.
     */
    private boolean isUpdate;

    /**
     * Starts with an UNKNOWN error so the error layout has content before any failure. Each
     * failure replaces it with a new instance.
     */
    public final ObservableField<ErrorViewModel> errorViewModel =
            new ObservableField<>(new ErrorViewModel(DenaliLockPairError.UNKNOWN, null));

    private static final Comparator<WiFiScanResultViewModel> signalStrengthComparator = new Comparator<WiFiScanResultViewModel>() {
        @Override
        public int compare(WiFiScanResultViewModel a, WiFiScanResultViewModel b) {
            // Subtracting a from b sorts in descending order: for strengths 80 and 30,
            // compare(80-item, 30-item) = 30 - 80 = -50, so the stronger network comes first.
            return b.getSignalStrength() - a.getSignalStrength();
        }
    };

    /**
     * Custom clickable to switch to manual network entry
     */
    public final ClickableSpan manualSetupSpan = new NoUnderlineClickableSpan() {
        @Override
        public void onClick(View widget) {
            // Shared by createManualSetupText. Entering MANUAL_DETAILS also reports the
            // manual-config screen metric through setState.
            setState(SetupState.MANUAL_DETAILS);
        }
    };


    /**
     * setLockInfo must supply the lock that scanWifi and connectSelectedWifi pass to the device
     * service; connectSelectedWifi returns early while the lock is null.
     */
    public DenaliLockOOBEWiFiSetupViewModel(EventBus eventBus,
                                            MetricsHelper metricsHelper,
                                            MetricsService metricsService,
                                            OOBEMetrics oobeMetrics,
                                            ConnectedDeviceRegistrationHandler registrationHandler,
                                            SchedulerProvider schedulerProvider,
                                            WifiLockerClient wifiLockerClient,
                                            AccessPointUtils accessPointUtils,
                                            DenaliDeviceServiceWrapper deviceServiceWrapper,
                                            UIUtils uiUtils) {
        this.eventBus = eventBus;
        this.metricsHelper = metricsHelper;
        this.metricsService = metricsService;
        this.oobeMetrics = oobeMetrics;
        this.registrationHandler = registrationHandler;
        this.schedulerProvider = schedulerProvider;
        this.wifiLockerClient = wifiLockerClient;
        this.accessPointUtils = accessPointUtils;
        this.deviceServiceWrapper = deviceServiceWrapper;
        this.uiUtils = uiUtils;

        password = "";
        ssid = "";
        saveCredentials = true;
        listAdapter = new BaseListItemAdapter<WiFiScanResultViewModel>(new ArrayList<>());
        state = SetupState.IDLE;
    }


    /**
     * Public callbacks
     */


    public SpannableString createLockerHelpText() {
        final String wifiLocker = ResourceHelper.getString(R.string.denali_lock_oobe_wi_fi_setup_wifi_locker);
        // The locker phrase is inserted into the sentence first, so linkify can then find that
        // same phrase and turn it into the link that opens the locker help topic.
        final String solution =
                ResourceHelper.getFormattedString(R.string.denali_lock_oobe_wi_fi_setup_text_2, wifiLocker);
        final NoUnderlineClickableSpan span = new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_WIFI_SETUP_LOCKER_HELP));
            }
        };
        return uiUtils.linkify(solution, wifiLocker, span);
    }

    public SpannableString createManualSetupText() {
        final String setupManually = ResourceHelper.getString(R.string.denali_lock_oobe_wi_fi_setup_setup_manually);
        final String unableToLocate = ResourceHelper.getFormattedString(R.string.denali_lock_oobe_wi_fi_setup_unable_to_locate, setupManually);
        // Same pattern as the locker text, but the link uses the shared manualSetupSpan.
        return uiUtils.linkify(unableToLocate, setupManually, manualSetupSpan);
    }

    public void setLockInfo(RalroraLock lock, String accessPointId, String addressId, String modelId, boolean isUpdate) {
        this.lock = lock;
        this.accessPointId = accessPointId;
        this.addressId = addressId;
        this.modelId = modelId;
        this.isUpdate = isUpdate;
    }

    public void onBack() {
        // Back only changes anything from the two details states. With three scanned networks it
        // returns to FOUND; with none, or before any scan, it returns to NO_NETWORKS. Either
        // target state wipes the selection and typed fields.
        if (state == SetupState.DETAILS || state == SetupState.MANUAL_DETAILS) {
            // transition back to list state
            if (this.scanResults != null && !this.scanResults.isEmpty()) {
                setState(SetupState.FOUND);
            } else {
                setState(SetupState.NO_NETWORKS);
            }
        }
    }

    /**
     * This will start the process to scan for WiFi networks
     */
    public void start(String sessionId) {
        this.sessionId = sessionId;
        // The isRegistered guard matters because the event bus throws when the same subscriber
        // registers twice, and start can run again after an earlier start.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A running connection or a finished setup is left alone on restart; any other state,
        // including FAILED and REGISTERING_WITH_KEY, rescans.
        if (state != SetupState.CONNECTING_TO_WIFI && state != SetupState.SUCCESS) {
            scanWifi();
        }
    }

    /**
     * Scan for WiFi
     */
    @SuppressLint("MissingPermission")
    public void scanWifi() {
        // Entering SCANNING clears the selection and inputs and sets the scanning overlay before
        // the request goes out. The results arrive through onScanResults or onScanWifiFailed.
        setState(SetupState.SCANNING);
        deviceServiceWrapper.scanWifiNetworks(lock, this::onScanResults, this::onScanWifiFailed);
    }

    /**
     * Attempt to connect to the selected WiFi network. If the password for the selected
     * network is not valid, the connection request will be denied and the user will have
     * to re-enter the WiFi network password.
     */
    @SuppressLint({"CheckResult", "MissingPermission"})
    void connectSelectedWifi() {
        if (lock == null) {
            // handle No lock found
            return;
        }
        if (getState() == SetupState.CONNECTING_TO_WIFI) {
            // Connection in progress, ignore any additional request
            return;
        }
        // For a listed network only the ssid comes from the selection, and the password is
        // whatever was typed. Password length is not checked here; isFormValid handles that.
        if (selectedResult != null) {
            ssid = selectedResult.getSsid();
        } else {
            if (TextUtilsComppai.isBlank(ssid) || TextUtilsComppai.isBlank(password)) {
                // ssid and password cannot be blank
                return;
            }
        }
        // Setting this state before the call makes the guard above ignore repeated requests until
        // a callback changes the state.
        setState(SetupState.CONNECTING_TO_WIFI);

        // Both paths share onConnectWifiFailed. On success, an update posts
        // DenaliWifiUpdateCompleteEvent, while a first-time setup saves the network if asked and
        // goes on to register the lock.
        if (isUpdate) {
            deviceServiceWrapper.updateWifi(lock, ssid, password, this::onWifiUpdated, this::onConnectWifiFailed);
        } else {
            deviceServiceWrapper.connectWifi(lock, ssid, password, this::onWifiConnected, this::onConnectWifiFailed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSavedWiFiSelectedEvent(DenaliSavedWifiSelectedEvent event) {
        // disallow selection changes while connecting
        if (state == SetupState.CONNECTING_TO_WIFI) {
            return;
        }

        // A saved network connects straight away without passing through the details state.
        selectedResult = event.getWifiScanResult();
        password = selectedResult.getDisplaySsid();
        connectSelectedWifi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiSelectedEvent(DenaliWifiSelectedEvent event) {

        // disallow selection changes while connecting
        if (state == SetupState.CONNECTING_TO_WIFI) {
            return;
        }

        // A listed network opens the details state so a password can be entered. MAIN delivery
        // keeps this state change on the UI thread.
        selectedResult = event.getWifiScanResult();
        setState(SetupState.DETAILS);
    }

    public SpannableString createAddWifiManuallyText() {
        final String addWifiManually = ResourceHelper.getString(R.string.denali_lock_oobe_wi_fi_setup_setup_manually);
        final String explanation = ResourceHelper.getFormattedString(R.string.denali_lock_oobe_wi_fi_setup_explanation, addWifiManually);
        final NoUnderlineClickableSpan span = new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Like manualSetupSpan, but this link also counts a metric when tapped.
                setState(SetupState.MANUAL_DETAILS);
                oobeMetrics.logCounterMetric("DenaliOobeAddWifiNetworkManuallyButton");
            }
        };
        return uiUtils.linkify(explanation, addWifiManually, span);
    }

    public OverlayEvent getOverlayEvent() {
        // When connecting from a listed network, setState sets loading to false, so HIDE is
        // returned and the selected list item marks the progress instead.
        if (overlayMessage != null && loading) {
            return new OverlayEvent(OverlayEvent.Action.SHOW_LOADING, overlayMessage);
        } else {
            return new OverlayEvent(OverlayEvent.Action.HIDE);
        }
    }


    /**
     * Private Methods
     */

    @SuppressLint("CheckResult")
    private void registerDevice(String deviceId) {
        // Combines the lock info from setLockInfo with the device id reported by the lock.
        // Entering REGISTERING_WITH_KEY before the request shows its overlay.
        DeviceInfo deviceInfo = new DeviceInfo();

        Map<String, String> vendorData = new HashMap<>();
        vendorData.put("modelId", modelId);
        vendorData.put("setupProtocol", "Cloud");
        deviceInfo.setVendorDeviceData(vendorData);
        deviceInfo.setDeviceName(accessPointUtils.nextGarageDoorName(addressId));
        deviceInfo.setDeviceType("LOCK");
        deviceInfo.setVendorName("RALRORA");
        deviceInfo.setVendorDeviceId(deviceId);
        deviceInfo.setAccessPointId(accessPointId);
        deviceInfo.setAddressId(addressId);


        setState(SetupState.REGISTERING_WITH_KEY);
        // Threads come from schedulerProvider. Success posts the pairing-complete event; failure
        // keeps the device id so the error screen can retry just this step.
        registrationHandler.registerConnectedDevice(deviceInfo)
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::onDeviceCreated,
                        e -> onDeviceCreateError(deviceId, e));
    }

    private void showRegistrationError(String deviceId, Throwable error) {
        // A null error type with a device id makes ErrorViewModel's primary action retry the
        // registration.
        errorViewModel.set(new ErrorViewModel(null, deviceId));
        setState(SetupState.FAILED);

        // metrics
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setErrorCode("LOCK_PAIR_ERROR")
                .setErrorText(error.toString())
                .setScreenName(sessionId));
    }

    private void showError(DenaliLockPairError errorType) {
        // No device id is stored here, so the retry depends on the type: LOCK_PAIRING_FAILED
        // restarts pairing; any other type reconnects if a network is selected, or rescans.
        errorViewModel.set(new ErrorViewModel(errorType, null));
        setState(SetupState.FAILED);
    }

    private void onConnectWifiFailed(DenaliLockPairError error) {
        // Wrong credentials do not open the error screen. The user returns to the form they came
        // from with the invalid flag set, which survives this setState because the previous state
        // is CONNECTING_TO_WIFI, not a details state.
        if (error == DenaliLockPairError.INVALID_WIFI_CREDENTIALS) {
            invalidCredentials = true;
            // restore details once complete
            if (selectedResult != null) {
                setState(SetupState.DETAILS);
            } else {
                // manually added network
                setState(SetupState.MANUAL_DETAILS);
            }
        } else {
            invalidCredentials = false;
            showError(error);
        }

        // metrics
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setErrorCode("LOCK_CONNECT_WIFI_FAIL")
                .setErrorText(error.getDenaliSDKMessage())
                .setScreenName(sessionId));
    }

    private void onScanWifiFailed(DenaliLockPairError error) {
        // Entering SCANNING cleared selectedResult, so the retry normally scans again, or restarts
        // pairing for LOCK_PAIRING_FAILED.
        errorViewModel.set(new ErrorViewModel(error, null));

        setState(SetupState.FAILED);

        // metrics
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setErrorCode("LOCK_SCAN_WIFI_FAIL")
                .setErrorText(error.getDenaliSDKMessage())
                .setScreenName(sessionId));
    }

    private void onDeviceCreated(Device p) throws Exception {
        // No state change happens here; the flow continues through LockPairingCompleteEvent.
        LogUtils.debug(LOG_TAG, "created AP " + p.getAccessPointId());
        // notify parent fragment
        eventBus.post(new LockPairingCompleteEvent(p.getDeviceId(), p.getAccessPointId()));

        // metrics
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("LOCK_PAIR_SUCCESS")
                .setScreenName(sessionId));
    }

    private void onDeviceCreateError(String deviceId, Throwable e) throws Exception {
        LogUtils.error(LOG_TAG, "Unable to create AP", e);
        showRegistrationError(deviceId, e);
    }

    private void onScanResults(List<ScanResult> listResults) {

        // An empty result shows the no-networks state and logs it as an error metric. Otherwise
        // FOUND is set before publishing, so setState wipes the selection first, and notifyChange
        // runs once more after the list is replaced.
        if (listResults.isEmpty()) {
            setState(SetupState.NO_NETWORKS);

            // metrics
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(sessionId)
                    .setErrorCode("NO_WIFI_NETWORK_FOUND"));

        } else {
            setState(SetupState.FOUND);
            publishWifiList(toSortedViewModels(listResults));

            notifyChange();
        }
    }

    private void publishWifiList(List<WiFiScanResultViewModel> scanResults) {
        // Stored for onBack. The same list instance is handed to listeners through
        // DenaliWifiListUpdateEvent.
        this.scanResults = scanResults;
        // notify
        eventBus.post(new DenaliWifiListUpdateEvent(scanResults));
    }

    /**
     * Sorts a list of wifi results into two groups -- one group that has ssids and another group
     * of unknown networks that do not have an ssid. Each sublist is ordered in descending signal
     * strength and the two lists are returned joined together with all of the unnamed networks
     * at the bottom.
     *
     * @return a new list with networks containing SSIDs first in descending signal strength and
     * any unnamed networks listed last, also in descending signal strength order
     */
    private List<WiFiScanResultViewModel> toSortedViewModels(List<ScanResult> scanResults) {
        List<WiFiScanResultViewModel> namedWifi = new ArrayList<>();
        List<WiFiScanResultViewModel> unnamedWifi = new ArrayList<>();
        for (ScanResult wifiScanResult : scanResults) {
            WiFiScanResultViewModel model = new DenaliLockWiFiScanResultViewModel(wifiScanResult,
                    eventBus,
                    metricsHelper,
                    wifiLockerClient);
            if (model.hasSsid()) {
                namedWifi.add(model);
            } else {
                unnamedWifi.add(model);
            }
        }

        // Example: named A(60) and B(90) with unnamed C(95) come out as B, A, C; an unnamed
        // network goes last however strong its signal.
        Collections.sort(namedWifi, signalStrengthComparator);
        Collections.sort(unnamedWifi, signalStrengthComparator);

        List<WiFiScanResultViewModel> networks = new ArrayList<>();
        networks.addAll(namedWifi);
        networks.addAll(unnamedWifi);

        return networks;
    }

    private void onWifiUpdated(String deviceId) {
        // This ends the update path: nothing is saved or registered, and the state stays
        // CONNECTING_TO_WIFI.
        eventBus.post(new DenaliWifiUpdateCompleteEvent());
    }

    private void onWifiConnected(String deviceId) {

        // The save happens before the password is cleared below, because saveNetwork needs it; the
        // network is stored under the lock's serial number.
        if (saveCredentials) {
            wifiLockerClient.saveNetwork(lock.serialNumber(), ssid, password);
        }

        // clear the password from memory as soon as its going to be in use.
        password = "";

        // reset password visibility
        showPassword = false;

        // register the lock
        registerDevice(deviceId);
    }

    /**
     * Bus payload carrying the sorted network list.
     */
    public static class DenaliWifiListUpdateEvent {
        public List<WiFiScanResultViewModel> wifiList;

        public DenaliWifiListUpdateEvent(List<WiFiScanResultViewModel> wifiList) {
            this.wifiList = wifiList;
        }
    }

    private void setState(SetupState state) {
        SetupState tmpState = this.state;
        // The old state is kept because several derived values below depend on the transition
        // itself, not only on the new state.
        this.state = state;

        // Leaving a details state drops the invalid-credentials flag, so it shows only until the
        // next transition.
        if ((tmpState == SetupState.DETAILS) || (tmpState == SetupState.MANUAL_DETAILS)) {
            invalidCredentials = false;
        }

        // List and scanning states start a fresh selection: the picked network and both typed
        // fields are wiped.
        if ((state == SetupState.IDLE) ||
                (state == SetupState.SCANNING) ||
                (state == SetupState.FOUND) ||
                (state == SetupState.NO_NETWORKS)) {
            selectedResult = null;
            password = "";
            ssid = "";
        }

        // Deselects any remaining network; it is marked selected again below only when connecting.
        if (selectedResult != null) {
            selectedResult.setSelected(false);
        }

        noNetworks = this.state == SetupState.NO_NETWORKS;

        // Scanning and registering get fixed messages, and connecting a manual network gets its
        // own message. Connecting from a listed network marks the item instead and leaves the
        // message unchanged. Every other state clears it.
        if (this.state == SetupState.SCANNING) {
            overlayMessage = ResourceHelper.getString(R.string.denali_lock_oobe_wi_fi_setup_overlay_message_3);
        } else if (state == SetupState.CONNECTING_TO_WIFI) {
            if (selectedResult != null) {
                selectedResult.setSelected(true);
            } else if (tmpState == SetupState.MANUAL_DETAILS) {
                overlayMessage = ResourceHelper.getString(R.string.denali_lock_oobe_wi_fi_setup_overlay_message);
            }
        } else if (state == SetupState.REGISTERING_WITH_KEY) {
            overlayMessage = ResourceHelper.getString(R.string.denali_lock_oobe_wi_fi_setup_overlay_message_2);
        } else {
            overlayMessage = null;
        }

        // Example: DETAILS to CONNECTING_TO_WIFI gives false, while MANUAL_DETAILS to
        // CONNECTING_TO_WIFI gives true, because only a manual connection has no list item to
        // mark.
        loading = state == SetupState.SCANNING
                || (state == SetupState.CONNECTING_TO_WIFI && tmpState == SetupState.MANUAL_DETAILS)
                || state == SetupState.REGISTERING_WITH_KEY;

        sendScreenMetrics(state);
        notifyChange();
    }

    private void sendScreenMetrics(SetupState state) {
        String screenName = null;
        // Only these three states report a screen change; scanning, connecting, registering and
        // failure report none.
        if (state == SetupState.FOUND) {
            screenName = "DENALI_CHOOSE_NETWORK";
        } else if (state == SetupState.DETAILS) {
            screenName = "DENALI_WIFI_PASSWORD";
        } else if (state == SetupState.MANUAL_DETAILS) {
            screenName = "DENALI_WIFI_MANUAL_CONFIG";
        }

        if (screenName != null) {
            metricsService.onScreenChanged(new ScreenInfo(screenName));
        }
    }

    //--------------- getters & setters ---------------


    public String getPassword() {
        return password;
    }

    public boolean isPasswordVisible() {
        return showPassword;
    }

    boolean isSsidValid() {
        // One character is enough; whitespace counts.
        return ssid != null && ssid.length() >= 1;
    }

    boolean isPasswordValid() {
        // Eight characters minimum, so a 7-character password keeps the form invalid in either
        // details state.
        return password != null && password.length() >= 8;
    }

    public boolean isFormValid() {
        // Each check applies only in its own state: DETAILS needs a valid password, MANUAL_DETAILS
        // needs a valid password and a non-empty ssid, and every other state passes. Example:
        // MANUAL_DETAILS with ssid "home" and a 6-character password fails.
        return (!isDetailsState() || isPasswordValid()) &&
                (!isManualDetailsState() || isSsidValid());
    }

    public boolean isNoNetworksOrFound() {
        return this.state == SetupState.NO_NETWORKS || this.state == SetupState.FOUND;
    }

    public boolean isWifiListState() {
        // Also true during CONNECTING_TO_WIFI, not only in FOUND and NO_NETWORKS; isProgressing
        // checks the same set of states.
        return isFoundOrConnecting() || isNoNetworks();
    }


    public boolean isFoundOrConnecting() {
        return this.state == SetupState.FOUND || this.state == SetupState.CONNECTING_TO_WIFI;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isProgressing() {
        return isNoNetworks() || isFoundOrConnecting();
    }

    public boolean isNoNetworks() {
        return this.noNetworks;
    }

    public boolean isInvalidCredentials() {
        return invalidCredentials;
    }

    public String getSsid() {
        return ssid;
    }

    public boolean isSaveCredentials() {
        return saveCredentials ;
    }

    public SetupState getState() {
        return state;
    }

    public String getTitle2() {
        return summary;
    }

    public boolean isDetailsState() {
        return this.state == SetupState.DETAILS || this.state == SetupState.MANUAL_DETAILS;
    }

    public boolean isManualDetailsState() {
        return this.state == SetupState.MANUAL_DETAILS;
    }

    public String getTitleText() {
        return ResourceHelper.getString(R.string.denali_lock_oobe_wi_fi_setup_text);
    }

    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit replaces the password and notifies the continueEnabled binding property so
            // it is read again.
            password = s.toString();
            notifyPropertyChanged(BR.continueEnabled);
        }
    };

    public int getNextButtonTextRes() {
        // The label depends on whether the last scan found nothing.
        return noNetworks
                ? R.string.denali_lock_oobe_wi_fi_setup_text_3
                :  R.string.denali_lock_oobe_wi_fi_setup_text_4;
    }

    public TextWatcher ssidWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same as the password watcher, but for the manually entered ssid.
            ssid = s.toString();
            notifyPropertyChanged(BR.continueEnabled);
        }
    };

    public View.OnClickListener checkboxListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves two checkboxes, told apart by view id, and any other view is
            // ignored. The cast assumes both ids belong to CompoundButton views.
            if (v.getId() == R.id.wifi_passwrod_checkbox) {
                showPassword = ((CompoundButton) v).isChecked();
                notifyPropertyChanged(BR.showPassword);
            } else if (v.getId() == R.id.manual_wifi_credentials_save_cb) {
                saveCredentials = ((CompoundButton) v).isChecked();
                notifyPropertyChanged(BR.savePassword);
            }
        }
    };

    public void onHelpClicked(View view) {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_WIFI_CONNECT));
    }

    public void stop() {
        // Matches the registration in start; after this, selection events no longer reach this
        // object.
        eventBus.unregister(this);
    }
}
