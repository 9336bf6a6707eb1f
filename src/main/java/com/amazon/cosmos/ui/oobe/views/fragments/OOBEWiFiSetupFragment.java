/*
 * Drives the Wi-Fi step of camera setup over an active provisioning endpoint: it scans for
 * networks through the endpoint, lets the user pick or type one, and builds a WifiConfiguration
 * that it sends to the device. Results come back as EventBus events, and each handler starts the
 * next step: a saved network leads to link-code generation, then link-code registration, then a
 * PieFS settings update. After the update, an edited device finishes at once and a new device is
 * registered through the registration handler. Every path that completes ends in completeSetup,
 * which stores the device, drops the endpoint and posts CameraSetupCompleteEvent. The view model
 * holds the chosen network, the scan flags and the SELECT/DETAILS state that the handlers switch
 * between.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.events.OOBEWiFiSelectedEvent;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.events.whisperjoin.GenerateLinkCodeCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.RegisterWithLinkCodeCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.SaveWifiNetworkCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.VisibleNetworkDiscoveryEvent;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent.DeviceSetupEventBuilder;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.NetworkOperationResult;
import com.amazon.cosmos.networking.adms.tasks.PieDeviceRegistrationHandler;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.events.CameraSetupCompleteEvent;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel.WiFiSetupState;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.whisperjoin.utils.InputValidator;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiKeyManagement;
import com.amazon.whisperjoin.wifi.WifiScanResult;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This page is responsible for connecting the device to WiFi and then triggering registration of
 * the device.
 */
public class OOBEWiFiSetupFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    public static final String TAG = LogUtils.getTag(OOBEWiFiSetupFragment.class);
    /**
     * Shared by every instance and passed only as the second callback of the editing-mode settings
     * update; it just logs how the later save attempt ended and starts no further step.
     */
    @SuppressWarnings("unchecked")
    private static final NetworkOperationResult<Void> SAVE_RETRY_CALLBACK =
            new NetworkOperationResult<Void>() {
                @Override
                public void onSuccess(Void referenceId) {
                    LogUtils.info(TAG, "Successfully saved Wifi name to PieFS after retry.");
                }

                @Override
                public void onError(Exception ex) {
                    LogUtils.error(
                            TAG, "Failed retry to save Wifi name to PieFS", ex);
                }
            };
    /**
     * Argument keys read from getArguments(); registerDevice reads the two id keys without a null
     * check, so a new-device setup needs those arguments.
     */
    private static final String ARG_KEY_ACCESS_POINT_ID_KEY = "accesspoint_id";
    private static final String ARG_KEY_ADDRESS_ID_KEY = "address_id";
    private static final String ARG_DEVICE_SERIAL = "device_identifier";
    /**
     * This field and the other package-private collaborators are filled by the app component's
     * inject call in onCreate; they are null before then.
     */
    PieFSClient pieFSClient;
    CameraDeviceStorage cameraDeviceStorage;
    EventBus eventBus;
    OSUtils osUtils;
    private OOBEWiFiSetupViewModel viewModel;
    PieDeviceRegistrationHandler pieDeviceRegistrationHandler;
    WifiLockerClient wifiLockerClient;

    PieProvisioningManager pieProvisioningManager;
    /**
     * Countdown of link-code regenerations left; it is set only in onCreate, so all link-code
     * failures during this fragment's life share one budget.
     */
    private int linkCodeRetries;

    /**
     * Kept so onDestroyView can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Copy of the stored device when the arguments carry a serial; when non-null, the Wi-Fi name
     * and settings update go to it instead of the endpoint's device.
     */
    private PieDevice editingDevice;
    UIUtils uiUtils;
    private TextView messageView;
    AppMetrics appMetrics;
    private TextView linkTextView;
    private TextInputLayout ssidLayout;
    private TextInputLayout passwordLayout;
    private Spinner securitySpinner;
    private RecyclerView networkList;
    private View contentView;
    /**
     * True only when a serial argument resolved to a device; it chooses the edit flow (no friendly
     * name, no registration, different error codes and overlay text) over first-time setup.
     */
    private boolean isEditing = false;
    OOBEMetrics oobeMetrics;
    private OverlayView overlayView;
    /**
     * Zero means not measured yet; the first non-zero content height is kept and reused on later
     * layout passes.
     */
    private int cachedContentHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because pieProvisioningManager and eventBus are used on the
        // next lines.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        final PieProvisioningEndpoint pieProvisioningEndpoint
                = pieProvisioningManager.getActiveEndpoint();
        // A view model is still created on this path so onCreateView has something to bind; the
        // error event tells the host to leave the screen.
        if (pieProvisioningEndpoint == null) {
            viewModel = OOBEWiFiSetupViewModel.newInstance();
            onActiveEndpointMissing();
            return;
        } else {
            LogUtils.info(TAG,
                    String.format("Serial of connected device: %s",
                            LogUtils.sanitizeSerial(pieProvisioningEndpoint.getDeviceName())));
        }

        final Bundle args = getArguments();

        // Edit mode starts only for a non-empty serial; a missing or empty serial means a new
        // device.
        if (args != null && !TextUtils.isEmpty(args.getString(ARG_DEVICE_SERIAL))) {
            editingDevice = PieDevice.copyOf(
                    loadDevice(args.getString(ARG_DEVICE_SERIAL)));
            isEditing = editingDevice != null;
        }

        // Seeds the selection with whatever network the endpoint already carries.
        viewModel = OOBEWiFiSetupViewModel.newInstance();
        viewModel.setNetwork(pieProvisioningEndpoint.getWifiNetwork());

        // Keeps the keyboard hidden on entry, so the password field does not pop it up before the
        // user chooses a network.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        // initialize retries as the first time as well
        linkCodeRetries = 5;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // bindViews must run before setDiscoveryMessage and setupHelpLink, which write into the
        // bound TextViews.
        final View root = inflateView(inflater, container, R.layout.fragment_oobe_wifi_setup, viewModel);
        bindViews(root);

        final PieProvisioningEndpoint pieProvisioningEndpoint
                = pieProvisioningManager.getActiveEndpoint();
        if (pieProvisioningEndpoint != null) {
            LogUtils.info(TAG,
                    String.format("Serial of connected device: %s",
                            LogUtils.sanitizeSerial(pieProvisioningEndpoint.getDeviceName())));
        } else {
            onActiveEndpointMissing();
        }

        // Starts with the normal discovery text; setNoNetworksFound swaps it for the explanation
        // when a scan ends empty.
        setDiscoveryMessage(R.string.oobe_wi_fi_setup_message_2);

        setupHelpLink();

        // Registration is tied to the view's life and is undone in onDestroyView, so events that
        // arrive while there is no view are not delivered here.
        eventBus.register(this);

        // Flags the content as clipped whenever the fragment's own view is shorter than the
        // measured content; a null view counts as height 0. For example, a content height of 900
        // in a view 700 high sets isContentClipped to true.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View parent = getView();
                int parentHeight = parent != null ? parent.getHeight() : 0;

                // Measured once so later layout passes compare against the first non-zero content
                // height, even if the content's own height changes afterwards.
                if (cachedContentHeight == 0) cachedContentHeight = contentView.getHeight();

                viewModel.isContentClipped.set(parentHeight < cachedContentHeight);
            }
        };

        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        return root;
    }

    /**
     * Logs with a fresh exception so the log carries a stack trace, then asks the host to show the
     * Bluetooth connection error.
     */
    private void onActiveEndpointMissing() {
        LogUtils.error(TAG,
                "active endpoint is missing, perhaps the device disconnected",
                new IllegalStateException("active endpoint is missing"));
        eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_BLUETOOTH_CONNECTION_ERROR));
    }

    @Override
    public void onDestroyView() {
        // getView() is still non-null inside onDestroyView, which is why the listener can be
        // detached here.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;
        eventBus.unregister(this);

        super.onDestroyView();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("PIE_CHOOSE_NETWORK");
    }

    /**
     * Second step after the Wi-Fi save: on success the link code is passed to
     * registerWithLinkCode, whose outcome arrives as RegisterWithLinkCodeCompleteEvent.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGenerateLinkCodeCompleteEvent(final GenerateLinkCodeCompleteEvent event) {
        LogUtils.info(TAG, "Link Code :: " + LogUtils.sanitize(event.getLinkCode()));

        if (event.getSuccess()) {
            eventBus.post(new DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setEvent("LINK_CODE_GENERATION_SUCCESS"));
            pieProvisioningManager.registerWithLinkCode(event.getLinkCode(), isEditing);
        } else {
            // A NETWORK_FAILURE whose message contains the text 401 is treated as an auth failure
            // and signs the user out; it uses no retries.
            if (event.getErrorCode() == MAPAccountManager.BootstrapError.NETWORK_FAILURE.value()
                    && event.getMessage().contains(String.valueOf(401))) {
                LogUtils.warn(TAG, "due to auth error logging out now " + event.getErrorCode() + " "
                        + event.getMessage());
                DeregisterIntentService.startForAuthError(CosmosApplication.getInstance(), true);
            } else if (linkCodeRetries > 0) {
                LogUtils.warn(TAG, "Could not generate link code. Number of retries remaining:" +
                        linkCodeRetries);
                // Asks for a new code before decrementing; with the initial value of 5, failures 1
                // to 5 each trigger a regeneration and the sixth failure reaches the error branch.
                pieProvisioningManager.generateLinkCode();
                linkCodeRetries--;
            } else {
                // Passes no error code, so the error event carries null for it.
                showSetupError(null);
                eventBus.post(new DeviceSetupEventBuilder()
                        .setScreenName(getScreenInfo().getScreenName())
                        .setErrorCode("LINK_CODE_GENERATION_FAIL")
                        .setErrorText(event.getMessage()));
            }
        }
    }

    /**
     * Stops the device-side scan when the screen is not in the foreground; onResume restarts it
     * only if the list is still empty.
     */
    @Override
    public void onPause() {
        super.onPause();
        pieProvisioningManager.stopWifiScan();
    }

    /**
     * Third step: success persists settings through saveDeviceSettings, while failure resets the
     * manager's registration state and shows the setup error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterWithLinkCodeCompleteEvent(final RegisterWithLinkCodeCompleteEvent event) {
        LogUtils.info(TAG, "Device registration event: " + event);
        // The code may be absent, so it stays a nullable Integer and the string passed to
        // showSetupError is null in that case.
        final Integer errorCode = event.getRegistrationErrorCode();
        final String errorCodeStr = errorCode != null
                ? String.valueOf(errorCode) : null;
        if (event.getSuccess()) {
            oobeMetrics.logMetric("CameraRegisteredFromApp");
            saveDeviceSettings();
            eventBus.post(new DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setEvent("LINK_CODE_REGISTRATION_SUCCESS"));
        } else {
            if (errorCode != null) {
                // The failure metric takes the absolute value, so a code of -12 is logged as 12.
                oobeMetrics.logRegistrationFailure(Math.abs(errorCode));
            }

            // The registration state is reset before the error is posted, so the manager is ready
            // for a new attempt if the user comes back.
            pieProvisioningManager.resetRegistration();
            showSetupError(errorCodeStr);
            final DeviceSetupEventBuilder setupEventBuilder = new DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setErrorCode("LINK_CODE_REGISTRATION_FAIL");

            if (errorCode != null) {
                eventBus.post(setupEventBuilder
                        .setErrorText("ErrorCode=" + errorCode));
            } else {
                eventBus.post(setupEventBuilder);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rescan if no networks are listed yet
        if (viewModel.wifiListAdapter.get().isEmpty()) {
            // startScan sets the progress and scanning flags, which the COMPLETE discovery event
            // clears.
            startScan();
        }
    }

    /**
     * After successfully associating the Pie device with the WiFi network, we need to generate a
     * link code which is the second step in the Pie registration process.
     *
     * @param event an event indicating if Pie device was successfully configured
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onSaveWifiNetworkCompleteEvent(final SaveWifiNetworkCompleteEvent event) {
        // The endpoint may have gone away while the save was running, so it is fetched again
        // instead of being cached.
        final PieProvisioningEndpoint pieProvisioningEndpoint
                = pieProvisioningManager.getActiveEndpoint();

        if (pieProvisioningEndpoint == null) {
            onActiveEndpointMissing();
            return;
        }

        LogUtils.info(TAG, "SaveWifiNetworkCompleteEvent: " +
                event + " " +
                LogUtils.sanitizeSerial(pieProvisioningEndpoint.getDeviceName()));
        // Refreshes the list's selection without scrolling, whether the save worked or not.
        updateNetworkSelection(false);
        if (event.getSuccess()) {
            final String ssid = viewModel.getNetwork().getSsid();
            LogUtils.debug(TAG, "Connected to " + LogUtils.sanitize(ssid));
            // In edit mode the SSID goes onto the edited device copy; otherwise it is written as
            // the endpoint's device name, which getDeviceToUpdate's device and the credential save
            // below then see.
            if (editingDevice != null) {
                editingDevice.setWifiName(ssid);
            } else {
                pieProvisioningEndpoint.setDeviceName(ssid);
            }
            // Credentials go to the Wi-Fi locker only when the user opted in and the network has a
            // configuration; they are keyed by the endpoint's device name, which for a new device
            // was just set to the SSID.
            if (viewModel.savePassword.get() && viewModel.getNetwork().hasWifiConfig()) {
                wifiLockerClient.saveWifiCredentials(pieProvisioningEndpoint.getDeviceName(),
                        viewModel.getNetwork().getWifiConfig());
            }
            // Covers the form with a progress overlay while the link-code and registration steps
            // run.
            showOverlay(isEditing ? R.string.oobe_wi_fi_setup_text_2 : R.string.oobe_wi_fi_setup_text_7);
            eventBus.post(new DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setEvent("WIFI_CONNECT_SUCCESS"));
            // Starts the chain that continues in onGenerateLinkCodeCompleteEvent.
            pieProvisioningManager.generateLinkCode();
        } else {
            // On failure the typed password is cleared and the progress flag dropped, so the user
            // can edit the fields again.
            viewModel.setPassword("");
            viewModel.connectInProgress.set(false);

            final Exception error = event.getException();
            LogUtils.error(TAG, "Error connecting Pie Device to WiFi", error);
            // Chooses between field errors and the generic dialog from the exception's message
            // text.
            handleConnectionError(error);
            eventBus.post(new DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setErrorCode("WIFI_CONNECT_FAIL")
                    .setErrorText(error.getMessage()));
        }
    }

    /**
     * The host activity must implement both OnBackPressedBroadcaster and HideBackArrow; otherwise
     * these casts throw ClassCastException.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).addListener(this);
        ((HideBackArrow) getActivity()).setHideBackArrow(false);
    }

    /**
     * Undoes onStart: removes the back listener and hides the back arrow again.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
        ((HideBackArrow) getActivity()).setHideBackArrow(true);
    }

    /**
     * Handles the scan lifecycle: START empties the list, each SCAN_RESULT adds one row, and
     * COMPLETE clears the busy flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisibleNetworkDiscoveryEvent(final VisibleNetworkDiscoveryEvent event) {
        if (pieProvisioningManager.getActiveEndpoint() != null) {
            LogUtils.info(TAG,
                    "VisibleNetworkDiscoveryEvent: " +
                            event.getDiscoveryState() + " " +
                            LogUtils.sanitizeSerial(pieProvisioningManager.getActiveEndpoint().getDeviceName()));
        }

        // The ERROR case below only logs and changes no view-model state.
        switch (event.getDiscoveryState()) {
            case START:
                setNoNetworksFound(false);

                // The list is emptied when a scan starts, so rescans never pile up duplicate rows.
                viewModel.wifiListAdapter.get().clearItems();
                viewModel.wifiListAdapter.get().notifyDataSetChanged();

                LogUtils.info(TAG, "Network Scan has started");
                break;
            case SCAN_RESULT:
                WifiScanResult scanResult = event.getWifiScanResult();
                // Each result is looked up among the Wi-Fi locker's saved configurations, so a
                // network the user saved before shows as configured and can connect without a
                // password.
                WifiConfiguration savedWifiConfig = findSavedConfiguration(scanResult);
                if (savedWifiConfig != null) {
                    viewModel.wifiListAdapter.get().addConfiguredNetwork(savedWifiConfig, scanResult);
                } else {
                    viewModel.wifiListAdapter.get().addScanResult(scanResult);
                }

                viewModel.wifiListAdapter.get().notifyDataSetChanged();
                LogUtils.info(TAG, "Scan Result Returned: " + scanResult);
                break;
            // Clears both busy flags set by startScan, and shows the manual-entry explanation only
            // if nothing was found.
            case COMPLETE:
                LogUtils.info(TAG, "Scan Complete");

                viewModel.isScanning.set(false);
                viewModel.connectInProgress.set(false);

                if (viewModel.wifiListAdapter.get().isEmpty()) {
                    setNoNetworksFound(true);
                }
                break;
            case ERROR:
                LogUtils.info(TAG, "Error scanning for WiFi networks");
                break;
            default:
                break;
        }
    }

    /**
     * The event is used only as a trigger; the chosen network is read from the active endpoint,
     * not from the event.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWiFiSelectedEvent(final OOBEWiFiSelectedEvent event) {
        final PieProvisioningEndpoint endpoint = pieProvisioningManager.getActiveEndpoint();
        if (endpoint != null) {
            onNetworkSelected(endpoint.getWifiNetwork());
        } else {
            onActiveEndpointMissing();
        }
    }

    /**
     * Builds the help sentence with the link text formatted in, then makes only that part a URL
     * link. The movement method is what makes the span clickable.
     */
    private void setupHelpLink() {
        final String helpText = getString(R.string.denali_lock_oobe_wi_fi_setup_wifi_locker);
        final CharSequence oobeHelpMessage = getString(R.string.denali_lock_oobe_wi_fi_setup_text_2,
                helpText
        );

        // The link target comes from a string resource.
        final URLSpan helpLinkSpan = new URLSpan(getString(R.string.oobe_wi_fi_setup_help_link_span));

        linkTextView.setText(uiUtils.createLinkText(oobeHelpMessage, helpText, helpLinkSpan));
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        uiUtils.applyLinkStyle(linkTextView);
    }

    /**
     * Finds the views used later and wires the four buttons to their actions; the button labelled
     * cancel in the layout id triggers a rescan.
     */
    private void bindViews(final View root) {
        messageView = root.findViewById(R.id.oobeIntroWiFiTextLabel);
        linkTextView = root.findViewById(R.id.oobeHelpConnectWiFi);
        passwordLayout = root.findViewById(R.id.oobeWifiPasswordLayout);
        ssidLayout = root.findViewById(R.id.oobeWifiSSIDLayout);
        securitySpinner = root.findViewById(R.id.oobeWifiSecuritySelectionSpinner);
        networkList = root.findViewById(R.id.oobeWifiNetworkSelection);
        contentView = root.findViewById(R.id.oobeWiFiSetupContent);
        overlayView = root.findViewById(R.id.oobeOverlayView);

        root.findViewById(R.id.oobeHelpContactGetHelp).setOnClickListener(this::onHelpClicked);
        root.findViewById(R.id.oobeIntroWiFiCancelButton).setOnClickListener(this::onRescanClicked);
        root.findViewById(R.id.oobeWifiConnectButton).setOnClickListener(this::onConnectClicked);
        root.findViewById(R.id.oobeWifiManualEntry).setOnClickListener(v -> addNetworkManually());
    }

    /**
     * Logs the rescan tap and starts a new scan.
     */
    private void rescanNetworks() {
        oobeMetrics.logMetric("OobeRescanWifiButton");
        startScan();
    }

    /**
     * Updates the view model and the discovery message depending on whether no networks were
     * found.
     *
     * @param noNetworksFound a flag indicating that no network was discovered
     */
    private void setNoNetworksFound(final boolean noNetworksFound) {
        // The view-model flag and the message text are updated together so the layout and the
        // message agree.
        viewModel.noNetworksFound.set(noNetworksFound);

        if (noNetworksFound) {
            setDiscoveryMessage(R.string.denali_lock_oobe_wi_fi_setup_explanation);
            oobeMetrics.logMetric("OOBENoWiFiNetworksDiscovered");
        } else {
            setDiscoveryMessage(R.string.oobe_wi_fi_setup_message_2);
        }
    }

    /**
     * Prepares the view model to allow configuration of the wifi network.
     *
     * @param network the network to configure
     */
    private void onNetworkSelected(final WifiNetworkWrapper network) {
        // The network is stored first because the two checks below read it back from the view
        // model.
        viewModel.setNetwork(network);

        // Saved or discovered networks connect at once; others, including null from manual entry,
        // switch to the DETAILS form and report a screen change for the password page.
        if (isSelectedNetworkSaved() || isSelectedNetworkDiscovered()) {
            connectToNetwork();
        } else {
            metricsService.onScreenChanged(new ScreenInfo("PIE_WIFI_PASSWORD"));
            viewModel.setupState.set(WiFiSetupState.DETAILS);
        }
    }

    /**
     * Registers the Pie device with ADMS.
     *
     * @param updatedDevice the updated pie device
     */
    private void registerDevice(final PieDevice updatedDevice) {
        // Disconnect from the device right before registration if it is the active endpoint.
        if (isActiveEndpointDevice(updatedDevice)) {
            // Only the matching endpoint is dropped, found by comparing device ids; a different
            // active endpoint stays connected.
            pieProvisioningManager.disconnectActiveEndpoint();
        }

        // The setup call runs on the IO scheduler and reports on the main thread, where
        // onRegistrationSuccess or onRegistrationError updates the UI.
        pieDeviceRegistrationHandler.setUpPieDevice(
                updatedDevice,
                getArguments().getString(ARG_KEY_ACCESS_POINT_ID_KEY),
                getArguments().getString(ARG_KEY_ADDRESS_ID_KEY)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onRegistrationSuccess,
                        this::onRegistrationError
                );
    }

    /**
     * Index 0 of the spinner and NONE are set together so the spinner and the view model agree on
     * an open network.
     */
    private void resetSecuritySelection() {
        securitySpinner.setSelection(0);
        viewModel.setKeyManagement(WifiKeyManagement.NONE);
    }

    /**
     * Storage and the setup metric are skipped for a null device, but the endpoint is still
     * dropped and the completion event is still posted with null.
     */
    private void completeSetup(final PieDevice pieCamera) {
        if (pieCamera != null) {
            cameraDeviceStorage.put(pieCamera);
            appMetrics.onDeviceSetup(pieCamera.getDeviceType());
        }

        // No longer need to stay connected to the device over Bluetooth.
        pieProvisioningManager.disconnectActiveEndpoint();

        eventBus.post(new CameraSetupCompleteEvent(pieCamera));
    }

    /**
     * Shows the same overlay text in both flows; a null device here means neither an edited device
     * nor any provisioning device exists.
     */
    private void saveDeviceSettings() {
        showOverlay(R.string.oobe_wi_fi_setup_text_2);

        final PieDevice updatedDevice = getDeviceToUpdate();
        if (updatedDevice == null) {
            onActiveEndpointMissing();
            return;
        }

        // In edit mode without an SSID, nothing is sent to PieFS and setup finishes with the
        // device unchanged.
        if (isEditing && TextUtils.isEmpty(updatedDevice.getSsid())) {
            LogUtils.warn(TAG, "Is editing Wi-Fi but Wi-Fi name is empty, skipping trying to update it " +
                    "in PieFS. Something is wrong, this should never happen.");
            completeSetup(updatedDevice);
            return;
        }

        final PieFSClient.UpdateDeviceSettingsRequestData data =
                new PieFSClient.UpdateDeviceSettingsRequestData(updatedDevice);
        // A friendly name is sent only for new devices, and a Wi-Fi name only when one is known;
        // empty values are left out of the request.
        if (!isEditing && !TextUtils.isEmpty(updatedDevice.getDeviceName())) {
            data.setFriendlyName(updatedDevice.getDeviceName());
        }
        if (!TextUtils.isEmpty(updatedDevice.getSsid())) {
            data.setWifiName(updatedDevice.getSsid());
        }

        // Both outcomes continue the flow: a failed save is logged and reported, but an edit still
        // completes and a new device is still registered.
        @SuppressWarnings("unchecked")
        final NetworkOperationResult<Void> saveResultCallback
                = new NetworkOperationResult<Void>() {
            @Override
            public void onSuccess(Void referenceId) {
                LogUtils.info(TAG, "Successfully saved device data to PieFS");
                eventBus.post(new DeviceSetupEventBuilder()
                        .setScreenName(getScreenInfo().getScreenName())
                        .setEvent("UPDATE_SETTINGS_SUCCESS"));
                if (isEditing) {
                    completeSetup(updatedDevice);
                } else {
                    registerDevice(updatedDevice);
                }
            }

            @Override
            public void onError(Exception ex) {
                LogUtils.error(TAG, "Failed to save initial device data to PieFS. Giving up trying.", ex);
                if (isEditing) {
                    completeSetup(updatedDevice);
                } else {
                    registerDevice(updatedDevice);
                }
                eventBus.post(new DeviceSetupEventBuilder()
                        .setScreenName(getScreenInfo().getScreenName())
                        .setErrorCode("UPDATE_SETTINGS_FAIL")
                        .setErrorText(ex.getMessage()));
            }
        };

        // Edits use the call that takes the retry callback; new devices use the single-callback
        // call.
        if (isEditing) {
            pieFSClient.updateDeviceSettingsWithCallbacks(data, saveResultCallback, SAVE_RETRY_CALLBACK);
        } else {
            pieFSClient.updateDeviceSettings(data, saveResultCallback);
        }
    }

    /*
     * Shows the string resource {@code fail} as the error of the specified {@code textInputLayout}.
     */
    private void setInputErrorResource(TextInputLayout textInputLayout, int fail) {
        setInputError(textInputLayout, getString(fail));
    }

    /*
     * Hides the error of {@code inputLayout} if {@code error} is null or empty, otherwise shows it.
     */
    private void setInputError(final TextInputLayout inputLayout, final String error) {
        // An empty or null message hides the error row entirely rather than showing a blank error.
        if (TextUtils.isEmpty(error)) {
            inputLayout.setErrorEnabled(false);
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(error);
        }
    }

    /**
     * False when there is no endpoint or it has no device; otherwise the result comes from
     * device-id equality.
     */
    private boolean isActiveEndpointDevice(final PieDevice pieDevice) {
        final PieProvisioningEndpoint activeEndpoint =
                pieProvisioningManager.getActiveEndpoint();
        return activeEndpoint != null
                && activeEndpoint.getDevice() != null
                && activeEndpoint.getDevice().getDeviceId()
                .equals(pieDevice.getDeviceId());
    }

    /**
     * Shown for any connection error that handleConnectionError does not map to a field; the OK
     * button only dismisses it.
     */
    private void showConnectionFailedDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.oobe_wi_fi_setup_title)
                .setMessage(R.string.oobe_wi_fi_setup_message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    /**
     * setItemSelected returns the adapter position of the chosen network, which is used only when
     * scrolling was asked for.
     */
    private void updateNetworkSelection(final boolean scrollToSelection) {

        final int position = viewModel.wifiListAdapter.get()
                .setItemSelected(viewModel.getNetwork(), scrollToSelection);

        if (scrollToSelection) {
            networkList.scrollToPosition(position);
        }
    }

    /**
     * The overlay stays visible once shown; nothing here hides it again.
     */
    private void showOverlay(int messageId) {
        overlayView.setHeadline(getString(messageId));
        overlayView.setVisibility(View.VISIBLE);
    }

    /**
     * The chosen message is formatted with the manual-entry text, and only that text becomes a
     * clickable span that opens manual entry.
     */
    private void setDiscoveryMessage(final int messageId) {
        final String helpText = getString(R.string.denali_lock_oobe_wi_fi_setup_setup_manually);
        final CharSequence messageText = getString(messageId, helpText);

        final ClickableSpan helpLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                addNetworkManually();
            }

            @Override
            public void updateDrawState(final TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Keeps the span's link styling but turns off the underline.
                textPaint.setUnderlineText(false);
            }
        };

        messageView.setText(uiUtils.createLinkText(messageText, helpText, helpLinkSpan));
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reads SSID, security type and password from the view model, checks them, and sends the
     * result to the device; validation failures pass exceptions with fixed messages that
     * handleConnectionError matches by text.
     */
    private void connectToNetwork() {
        clearInputErrors();

        // The SSID is wrapped in double quotes before checking and use, so MyNet becomes "MyNet"
        // with the quotes as part of the string.
        final String ssid = "\"" + viewModel.getSsid() + "\"";
        if (!InputValidator.isValidSsid(ssid)) {
            handleConnectionError(new Exception("Invalid SSID"));
            return;
        }

        final WifiKeyManagement keyManagement = viewModel.getKeyManagement();
        final WifiConfiguration wifiConfiguration;

        // Each branch passes 0 as the third argument and the manual-entry flag as the last.
        switch (keyManagement) {
            case NONE:
                wifiConfiguration = WifiConfiguration.createOpenWifiConfiguration(
                        ssid, 0, viewModel.manualNetworkEntry.get());
                break;
            case WEP:
                // The raw password is tried first and a quoted copy second, so either form the
                // validator accepts is sent as it passed.
                String wepWifiPassword = viewModel.getPassword();
                if (InputValidator.isValidWEPWifiConfiguration(keyManagement, wepWifiPassword)) {
                    wifiConfiguration = WifiConfiguration.createWepWifiConfiguration(
                            ssid, wepWifiPassword, 0, viewModel.manualNetworkEntry.get());
                } else if (InputValidator.isValidWEPWifiConfiguration(keyManagement,
                        "\"" + wepWifiPassword + "\"")) {
                    // This branch is reached only when the raw form failed and the quoted form
                    // passed.
                    wifiConfiguration = WifiConfiguration.createWepWifiConfiguration(
                            ssid, "\"" + wepWifiPassword + "\"", 0, viewModel.manualNetworkEntry.get());
                } else {
                    handleConnectionError(new Exception("Invalid WEP configuration"));
                    return;
                }
                break;
            case WPA_PSK:
                // WPA passwords are always quoted before checking; the user's password secret
                // becomes "secret" with the quotes.
                String wpaWifiPassword = "\"" + viewModel.getPassword() + "\"";
                if (InputValidator.isValidWPAWifiConfiguration(keyManagement, wpaWifiPassword)) {
                    wifiConfiguration = WifiConfiguration.createWpaWifiConfiguration(
                            ssid, wpaWifiPassword, 0, viewModel.manualNetworkEntry.get());
                } else {
                    handleConnectionError(new Exception("Invalid WPA configuration"));
                    return;
                }
                break;
            // OTHER security types are rejected before anything is sent to the device.
            case OTHER:
                handleConnectionError(new Exception("Network configuration error"));
                LogUtils.warn(TAG, "Network type not supported: " + keyManagement);
                return;
            default:
                wifiConfiguration = null;
        }

        // Save the Pie WiFi network in our list if it is different than the ones
        // we got from the backend
        if (viewModel.getNetwork() == null ||
                isConfigurationChanged(wifiConfiguration)) {
            // A fresh wrapper is created when nothing is selected or an existing network's
            // settings differ; otherwise the new configuration goes onto the current wrapper.
            viewModel.setNetwork(
                    WifiNetworkWrapper.fromConfiguration(wifiConfiguration));
        } else {
            viewModel.getNetwork().setConfiguration(wifiConfiguration);
        }

        // Hides the keyboard, clears the no-networks state and returns to the list before the save
        // starts.
        osUtils.hideSoftInput(getActivity());

        setNoNetworksFound(false);

        viewModel.setupState.set(WiFiSetupState.SELECT);

        updateNetworkSelection(true);

        // Stays set until SaveWifiNetworkCompleteEvent failure or a scan COMPLETE clears it.
        viewModel.connectInProgress.set(true);

        LogUtils.info(TAG, "wifiConfiguration.isHidden(): " + wifiConfiguration.isHidden());
        // The outcome arrives as SaveWifiNetworkCompleteEvent.
        pieProvisioningManager.saveWifiConfiguration(wifiConfiguration);
    }

    /**
     * Hides the errors on both fields so that earlier messages do not stay on a new attempt.
     */
    private void clearInputErrors() {
        setInputError(ssidLayout, null);
        setInputError(passwordLayout, null);
    }

    /**
     * Finds a saved {@link WifiConfiguration} that matches the specified {@code scanResult},
     * or returns {@code null} if a match could not be found.
     *
     * @param scanResult the scan result to find a saved {@link WifiConfiguration} for
     * @return a saved {@link WifiConfiguration} that matches the specified scan results,
     * or {@code null} if a match could not be found
     */
    private WifiConfiguration findSavedConfiguration(final WifiScanResult scanResult) {
        // Fetched again for every scan result; a null list means nothing can match.
        final List<WifiConfiguration> wifiConfigurations = wifiLockerClient.getConfigurations();

        if (wifiConfigurations == null) {
            return null;
        }

        // A match needs both the same SSID and the same key management; the first match in list
        // order is returned.
        for (final WifiConfiguration config : wifiConfigurations) {
            if (config.getSsid().equals(scanResult.getSsid())
                    && config.getKeyMgmt().equals(scanResult.getKeyMgmt())) {
                return config;
            }
        }

        return null;
    }

    /**
     * Chooses the device that saveDeviceSettings will update and register.
     */
    private PieDevice getDeviceToUpdate() {
        // When editing an existing device use it, otherwise use the device of the active
        // endpoint.
        if (editingDevice != null) {
            return editingDevice;
        } else {
            final PieDevice pieDevice;
            // Without an active endpoint, the manager's last known device is used; this can still
            // be null.
            if (pieProvisioningManager.getActiveEndpoint() == null) {
                LogUtils.info(TAG, "pieProvisionManager.getActiveEndpoint() is null, use last active pie " +
                        "device for updating.");
                pieDevice = pieProvisioningManager.getDevice();
            } else {
                pieDevice = pieProvisioningManager.getActiveEndpoint().getDevice();
            }
            return pieDevice;
        }
    }

    /**
     * Looks for a device record first and falls back to converting the general device entry stored
     * under the same serial.
     */
    private PieDevice loadDevice(final String serial) {
        final PieDevice device = cameraDeviceStorage.getPieDeviceById(serial);
        return device == null
                ? PieDevice.fromDevice(cameraDeviceStorage.get(serial)) : device;
    }

    /**
     * Determines if the specified configuration differs from the selected Wi-Fi network.
     *
     * @param configuration the {@link WifiConfiguration} to compare with the selected network
     * @return {@code true} if the configuration differs from the selected network, otherwise {@code false}
     */
    private boolean isConfigurationChanged(final WifiConfiguration configuration) {
        // Only an existing network can count as changed; a new or manual network always returns
        // false here.
        return viewModel.isExistingNetwork.get() &&
                !viewModel.getNetwork().matchesConfiguration(configuration);
    }

    /**
     * Determines if the most recently selected Wi-Fi network is an existing discovered Wi-Fi network.
     *
     * @return {@code true} if the selected Wi-Fi network is an existing discovered Wi-Fi network,
     * otherwise {@code false}
     */
    private boolean isSelectedNetworkDiscovered() {
        return viewModel.getNetwork() != null &&
                viewModel.getNetwork().isDiscovered();
    }

    /**
     * Determines if the most recently selected Wi-Fi network is an existing saved Wi-Fi network.
     *
     * @return {@code true} if the selected Wi-Fi network is an existing saved Wi-Fi network, otherwise
     * {@code false}
     */
    private boolean isSelectedNetworkSaved() {
        return viewModel.getNetwork() != null &&
                viewModel.getNetwork().hasWifiConfig();
    }

    /**
     * Final step for a new device; completeSetup stores it and ends the flow.
     */
    private void onRegistrationSuccess(final PieDevice result) throws Exception {
        oobeMetrics.logNormalPriorityMetric("CameraRegisteredFromApp");
        eventBus.post(new DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setEvent("ADMS_REGISTRATION_SUCCESS"));
        completeSetup(result);
    }

    /**
     * The setup error event ends the flow for the user; the endpoint is not disconnected here.
     */
    private void onRegistrationError(final Throwable throwable) throws Exception {
        LogUtils.error(TAG, "Error registering PIE camera", throwable);
        eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_SETUP_ERROR));
        eventBus.post(new DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setErrorCode("ADMS_REGISTRATION_FAIL")
                .setErrorText(throwable.toString()));
    }

    private void onRescanClicked(final View v) {
        rescanNetworks();
    }

    private void onHelpClicked(final View view) {
        showHelp();
    }

    /**
     * The progress flag is set before the scan starts so the UI shows busy as soon as the call is
     * made.
     */
    private void startScan() {
        viewModel.connectInProgress.set(true);

        pieProvisioningManager.startWifiScan();

        viewModel.isScanning.set(true);
    }

    /**
     * Edit mode reports a Wi-Fi connection error and first-time setup a setup error; the code can
     * be null.
     */
    private void showSetupError(final String errorCode) {
        if (isEditing) {
            eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_WIFI_CONNECTION_ERROR, errorCode));
        } else {
            eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_SETUP_ERROR, errorCode));
        }
    }

    /**
     * Resets security to open and clears the endpoint's network, then selects null, which always
     * lands in the DETAILS form.
     */
    private void addNetworkManually() {
        oobeMetrics.logMetric("OobeAddWifiNetworkManuallyButton");
        final PieProvisioningEndpoint activeEndpoint = pieProvisioningManager.getActiveEndpoint();
        resetSecuritySelection();
        if (activeEndpoint != null) {
            activeEndpoint.clearWifiNetwork();
            // Null is neither saved nor discovered, so onNetworkSelected shows the details form
            // instead of connecting.
            onNetworkSelected(null);
        } else {
            onActiveEndpointMissing();
        }
    }

    /**
     * Opens the in-home Wi-Fi connect help topic through the event bus.
     */
    private void showHelp() {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_WIFI_CONNECT));
    }

    /**
     * Logs the tap, then builds and sends the configuration from the current form values.
     */
    private void onConnectClicked(final View v) {
        oobeMetrics.logMetric("OobeWiFiConnectButton");
        connectToNetwork();
    }

    /**
     * Maps an error message to a field error or to the dialog; a null message is replaced by a
     * default so the contains checks below have text to test.
     */
    private void handleConnectionError(final Exception error) {
        final String errorMessage;

        // Messages are matched by substring, so the texts created in connectToNetwork must stay in
        // step with the checks here.
        if (error.getMessage() != null) {
            errorMessage = error.getMessage();
        } else {
            errorMessage = "Network configuration error";
        }

        // Every error message is logged before the branch checks run.
        LogUtils.warn(TAG, errorMessage);

        // Check for authentication failing when connecting to network
        if (viewModel.isSecured() && errorMessage.contains("StatusCode(-4)")) {
            oobeMetrics.logMetric("OOBEIncorrectWiFiPassword");
            setInputErrorResource(passwordLayout, R.string.denali_lock_oobe_wi_fi_setup_text);
        } else if (errorMessage.contains("Invalid WEP configuration")) {
            // Both length errors use one template that differs only in the inserted security name.
            viewModel.passwordLengthError.set(true);
            setInputError(passwordLayout,
                    getString(R.string.oobe_wi_fi_setup_text_6, getString(R.string.oobe_wi_fi_setup_text)));
        } else if (errorMessage.contains("Invalid WPA configuration")) {
            viewModel.passwordLengthError.set(true);
            setInputError(passwordLayout,
                    getString(R.string.oobe_wi_fi_setup_text_6, getString(R.string.oobe_wi_fi_setup_text_8)));
        } else if (errorMessage.contains("Invalid SSID")) {
            setInputErrorResource(ssidLayout, R.string.oobe_wi_fi_setup_error);
        } else {
            // Unmapped errors show the dialog and return early, leaving the setup state as it is.
            showConnectionFailedDialog();
            return;
        }

        // In case error occurred while saving, re-present the fields for user to correct
        viewModel.setupState.set(WiFiSetupState.DETAILS);
    }

    /**
     * In DETAILS, back clears the field errors and the selected network and returns to the list;
     * in any other state nothing changes.
     */
    @Override
    public boolean onBackPressed(final Activity activity) {
        if (viewModel.setupState.get() == WiFiSetupState.DETAILS) {
            clearInputErrors();
            viewModel.setNetwork(null);
            viewModel.setupState.set(WiFiSetupState.SELECT);
        }

        // Returns true in both states.
        return true;
    }
}
