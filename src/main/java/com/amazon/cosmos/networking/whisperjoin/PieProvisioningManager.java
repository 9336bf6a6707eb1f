/*
 * Keeps one active provisioning endpoint and drives the setup steps against it. connectEndpoint
 * sets it, and most task methods start an AsyncTask on it only when it is set and connected,
 * otherwise raising a single Bluetooth connection error. The manager subscribes to the event bus
 * from construction and chains steps through events. A details change either reconnects to a
 * different endpoint or sets up connection parameters, a parameter update triggers
 * fetchDeviceDetails, and a diagnostics result fills in the endpoint's device and posts
 * DeviceDetailsFetchCompleteEvent. The errorShown flag is shared by these paths so an error is
 * shown once per connect.
 */
package com.amazon.cosmos.networking.whisperjoin;

import android.text.TextUtils;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.events.whisperjoin.ConnectionParamsUpdateEvent;
import com.amazon.cosmos.events.whisperjoin.DeviceDetailsFetchCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.DiagnosticsDetailsFetchCompleteEvent;
import com.amazon.cosmos.events.whisperjoin.ProvisioningEndpointDetailsChangedEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.helpers.DeviceDoesNotHaveBluetoothException;
import com.amazon.cosmos.networking.whisperjoin.tasks.DeviceDetailsFetcherAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.GenerateLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.NetworkListFetcherAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterWithLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiNetworkAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SetupConnectionParamsAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.StopProvisioningAsyncTask;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.whisperjoin.provisioning.identity.DeviceDetails;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Manager class which controls the provisionable endpoints discovered.
 */
public class PieProvisioningManager {

    private static final String logTag = LogUtils.getTag(PieProvisioningManager.class);
    private final MAPAccountManager mapAccountManager;
    private final ProvisioningEndpointConnectionHelper connectionHelper;
    private final BluetoothHelper bluetoothHelper;
    private final AccountManager accountManager;
    private final DebugPreferences debugPreferences;
    private final EventBus eventBus;
    /**
     * Holds only the most recently started Wi-Fi scan task, so stopWifiScan can cancel that one
     * and no earlier one.
     */
    private NetworkListFetcherAsyncTask networkListFetcher;
    /**
     * The single endpoint all task methods act on; set by connectEndpoint and cleared by
     * disconnectEndpoint.
     */
    private PieProvisioningEndpoint activeEndpoint;
    /**
     * The endpoint's device as of connectEndpoint; populateDeviceDetails later puts a new
     * PieDevice on the endpoint without updating this field.
     */
    private PieDevice device;
    /**
     * Latch for reportMissingEndpoint; connectEndpoint clears it, and the details-changed handler
     * also reads it to decide whether to set up connection params.
     */
    private volatile boolean errorShown = false;

    public PieProvisioningManager(MAPAccountManager mapAccountManager,
            ProvisioningEndpointConnectionHelper connectionHelper,
            EventBus eventBus,
            AccountManager accountManager,
            DebugPreferences debugPreferences,
            BluetoothHelper bluetoothHelper) {
        this.eventBus = eventBus;
        this.mapAccountManager = mapAccountManager;
        this.connectionHelper = connectionHelper;
        this.bluetoothHelper = bluetoothHelper;
        this.activeEndpoint = null;
        this.device = null;
        this.accountManager = accountManager;
        this.debugPreferences = debugPreferences;
        
        // Registering here means every subscriber method below receives events from the moment the
        // manager is built.
        eventBus.register(this);
    }

    private void disconnectEndpoint(PieProvisioningEndpoint endpoint) {
        LogUtils.debug(logTag, "disconnecting from active endpoint");
        // Cleared before disconnecting, so any task method called afterwards reports a missing
        // endpoint instead of using the old one.
        activeEndpoint = null;
        connectionHelper.disconnect(endpoint);
    }

    /**
     * Example: linkCode "1234" gives {"linkCode":"1234","PFM":<localized text>,"STAGE":<stage>},
     * keys in insertion order.
     */
    private String buildLinkCodeMessage(String pfm, String stage, String linkCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("linkCode", linkCode);
        jsonObject.addProperty("PFM", pfm);
        jsonObject.addProperty("STAGE", stage);
        return jsonObject.toString();
    }

    private String withFirmwareRevision(String linkCode, String firmwareRevision) {
        // Any revision other than this exact string gets the JSON message; that string gets the
        // bare link code. A null revision throws a NullPointerException here.
        if (!firmwareRevision.equals("XXXXXX")) {
            String i18nLinkCode = this.buildLinkCodeMessage(
                    CommonConstants.getLocalizedText(),
                    debugPreferences.getStage(),
                    linkCode);
            LogUtils.debug(logTag, "I18N Firmware Revision detected, sending updated linkcode message.");
            return i18nLinkCode;
        } else {
            return linkCode;
        }
    }

    /**
     * Synchronized with the flag check, so only the first caller after a connect logs and posts
     * ShowErrorEvent; later calls return at once.
     */
    private synchronized void reportMissingEndpoint() {
        if (errorShown) {
            return;
        }

        LogUtils.exception(logTag, "active endpoint is missing, perhaps the device disconnected", new IllegalStateException("active endpoint is missing"));
        eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_BLUETOOTH_CONNECTION_ERROR));
        errorShown = true;
    }

    /**
     * Connects to the specified endpoint.
     *
     * @param endpoint The endpoint which needs to be connected
     */
    public void connectEndpoint(PieProvisioningEndpoint endpoint) {
        // Reset before the Bluetooth check, so even an early return re-arms the next
        // missing-endpoint error.
        this.errorShown = false;
        try {
            if (!bluetoothHelper.isBluetoothEnabled()) {
                // Returns without any error event; activeEndpoint keeps its previous value.
                return;
            }
            LogUtils.debug(logTag, "connecting to  endpoint");
            // If the same endpoint is passed again while connected, it is disconnected here and
            // then connected again below.
            if (activeEndpoint != null && activeEndpoint.isConnected()) {
                LogUtils.debug(logTag, "Had pre-existing active endpoint connected, disconnecting");
                connectionHelper.disconnect(activeEndpoint);
            }
            this.activeEndpoint = endpoint;
            connectionHelper.connectEndpoint(activeEndpoint);
            // Null until populateDeviceDetails has run on this endpoint.
            this.device = activeEndpoint.getDevice();
        } catch (DeviceDoesNotHaveBluetoothException e) {
            LogUtils.exception(logTag, "Tried to connect to endpoint on a device without Bluetooth. " +
                "What is happening?", e);
        }
    }

    /**
     * Disconnects the active endpoint
     */
    public void disconnectActiveEndpoint() {
        if(activeEndpoint != null) {
            disconnectEndpoint(activeEndpoint);
        }
    }

    /**
     * Generates the link code.
     */
    public void generateLinkCode() {
        // Only gated on a connected endpoint; the task itself is given the account, not the
        // endpoint.
        if (isEndpointActive()) {
            LogUtils.debug(logTag, "generating link code");
            new GenerateLinkCodeAsyncTask(mapAccountManager).execute(mapAccountManager.getAccount());
        } else {
            reportMissingEndpoint();
        }
    }

    /**
     * Fetches the specs for the device associated with the active endpoint
     */
    public void fetchDeviceDetails() {
        if (isEndpointActive()) {
            LogUtils.debug(logTag, "fetching device details for active endpoint");
            new DeviceDetailsFetcherAsyncTask(activeEndpoint).execute();
        } else {
            reportMissingEndpoint();
        }
    }

    /**
     * Verifies whether the active endpoint has a open connection to the client or not.
     *
     * @return True if there is an active endpoint
     */
    public boolean isEndpointActive() {
        // An endpoint set by connectEndpoint counts only once its connected flag is true, which
        // setConnected(true) sets.
        return activeEndpoint != null && activeEndpoint.isConnected();
    }

    /**
     * Posts the registration data
     */
    public void registerWithLinkCode(String linkCode, boolean exclusiveBind) {
        if (isEndpointActive()) {
            LogUtils.debug(logTag, "registering active endpoint with link code");
            // Requires populateDeviceDetails to have run on the active endpoint, otherwise
            // getDevice returns null and the firmware lookup throws.
            String registrationRequestDetails = withFirmwareRevision(linkCode, getActiveEndpoint().getDevice().getFirmwareVersion());
            new RegisterWithLinkCodeAsyncTask(activeEndpoint, exclusiveBind).execute(registrationRequestDetails);
        } else {
            reportMissingEndpoint();
        }
    }

    /**
     * save Wifi configuration settings on the active endpoint
     */
    public void saveWifiConfiguration(WifiConfiguration wifiConfig) {
        if (isEndpointActive()) {
            LogUtils.debug(logTag, "saving WIFI configuration for active endpoint");
            new SaveWifiNetworkAsyncTask(activeEndpoint).execute(wifiConfig);
        } else {
            reportMissingEndpoint();
        }
    }

    /*
     * Setups the Connection Parameters
     */
    public void setupConnectionParams() {
        if (isEndpointActive()) {
            LogUtils.debug(logTag, "setting up connection params for active endpoint");
            new SetupConnectionParamsAsyncTask(activeEndpoint).execute();
        } else {
            reportMissingEndpoint();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionParamsChangedEvent(ConnectionParamsUpdateEvent event) {
        LogUtils.info(logTag, "ConnectionParamsUpdateEvent with result " + event.getEnabled() +
                " for device: " + this.getActiveEndpointName());

        // Checks only that an endpoint is set; fetchDeviceDetails then checks the connection
        // itself and reports if it is down.
        if (getActiveEndpoint() != null) {
            // fetch the device details for the active endpoint
            fetchDeviceDetails();
        } else {
            reportMissingEndpoint();
        }
    }

    /**
     * Called when data is received from diagnostic service.
     *
     * @param event The event representing data read from the service
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiagnosticsDetailsFetchCompleteEvent(DiagnosticsDetailsFetchCompleteEvent event) {
        LogUtils.info(logTag, "DiagnosticsDetailsFetchCompleteEvent for device: " + this.getActiveEndpointName());

        // An exception whose message is null or empty is not treated as a failure here and falls
        // through to the details check.
        if (event.getException() != null && !TextUtils.isEmpty(event.getException().getMessage())) {
            LogUtils.error(logTag, event.getException().getMessage());
            reportMissingEndpoint();
            return;
        }

        DeviceDetails deviceDetails = event.getDeviceDetails();
        // A null result is handled like a missing endpoint, so the user sees the same Bluetooth
        // connection error.
        if (deviceDetails == null) {
            LogUtils.error(logTag, "Failed to fetch device details.");
            reportMissingEndpoint();
            return;
        }

        LogUtils.logMessage(String.format("DeviceType returned: %s", deviceDetails.modelNumber));

        PieProvisioningEndpoint provisioningEndpoint = getActiveEndpoint();
        // The endpoint is re-read because it may have been cleared by a disconnect while the fetch
        // was running.
        if (provisioningEndpoint != null) {
            provisioningEndpoint.populateDeviceDetails(deviceDetails.serialNumber,
                    deviceDetails.modelNumber,
                    deviceDetails.firmwareRevision,
                    deviceDetails.hardwareRevision);

            // Device details are set up, notify subscribers
            eventBus.post(new DeviceDetailsFetchCompleteEvent());
        } else {
            reportMissingEndpoint();
        }
    }

    /**
     * Called when the endpoint detail is changed.
     *
     * @param event The event which has occurred
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProvisioningEndpointDetailsChangedEvent(ProvisioningEndpointDetailsChangedEvent event) {
        LogUtils.info(logTag, "ProvisioningEndpointDetailsChangedEvent for device: " + this.getActiveEndpointName());

        // In the event that our endpoint has changed, we need to restart the connection flow.
        if (!event.endpoint.equals(activeEndpoint)) {
            // equals compares Bluetooth addresses, so a new object for the same device counts as
            // current; when activeEndpoint is null, equals returns false and a connect starts.
            connectEndpoint(event.endpoint);
        } else if (!errorShown) {
            // Connection params are not set up again once an error has been shown.
            setupConnectionParams();
        }
    }

    /**
     * Clears the active endpoint's registration attempts, so a new registration starts afresh.
     */
    public void resetRegistration() {
        // Only the registration counter is reset; connection attempts are left as they are.
        if (activeEndpoint != null) {
            activeEndpoint.resetRegistrationAttempts();
        }
    }

    /**
     * Scans for WIFI networks
     */
    public void startWifiScan() {
        if (isEndpointActive()) {
            LogUtils.debug(logTag, "start scanning for WIFI");
            // Replaces the reference without cancelling the previous task, which keeps running.
            networkListFetcher = new NetworkListFetcherAsyncTask(activeEndpoint);
            networkListFetcher.execute();
        } else {
            reportMissingEndpoint();
        }
    }

    /**
     * Stops the provisioning process
     */
    public void stopProvisioning() {
        // Stopping the device must come first, since it needs a connected active endpoint and
        // disconnectActiveEndpoint clears it.
        stopDeviceProvisioning();
        stopWifiScan();
        disconnectActiveEndpoint();
    }

    /**
     * Stops the provisioning process for the device
     */
    public void stopDeviceProvisioning() {
        // Unlike the other task methods, this does nothing when no endpoint is active and reports
        // no error.
        if (isEndpointActive()) {
            LogUtils.debug(logTag, "stop device provisioning");
            new StopProvisioningAsyncTask(activeEndpoint).execute();
        }
    }

    /**
     * Stops the WIFI scan
     */
    public void stopWifiScan() {
        if (networkListFetcher != null) {
            LogUtils.debug(logTag, "stop scanning for WIFI");
            // The reference is not cleared, so a later call cancels the same task again.
            networkListFetcher.cancel(true);
        }
    }

    private String getActiveEndpointName() {
        // getDeviceName returns the device serial number, or an empty string before details are
        // populated.
        return (activeEndpoint != null) ? activeEndpoint.getDeviceName() : "endpoint null";
    }

    /**
     * Retrieves the active endpoint
     *
     * @return The active endpoint
     */
    public PieProvisioningEndpoint getActiveEndpoint() {
        return activeEndpoint;
    }

    public PieDevice getDevice() {
        // Returns the snapshot taken in connectEndpoint, not the endpoint's current device.
        return device;
    }
}
