package com.amazon.cosmos.networking.whisperjoin;

import android.text.TextUtils;

import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothDisabledException;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.helpers.DeviceDoesNotHaveBluetoothException;
import com.amazon.cosmos.ui.oobe.denali.events.ScanBluetoothPermissionEvent;
import com.amazon.cosmos.utils.Filter;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.whisperjoin.provisioning.EndpointDiscoveryManager;
import com.amazon.whisperjoin.provisioning.EndpointScanCallback;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;

import java.util.Locale;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Runs back-to-back PIE BLE scans of 10000 ms each, restarting each one until stop is called.
 * Only endpoints with a non-empty name that pass the optional filter reach the listener.
 */
public class PieBleScanner {

    private static final String logTag = LogUtils.getTag(PieBleScanner.class);
    private final EndpointDiscoveryManager discoveryManager;
    private final BluetoothHelper bluetoothHelper;
    private final EventBus eventBus;
    private BleScanListener listener;
    private long scanStartTime;
    private boolean scanStopped = false;
    private Filter<String> endpointFilter;

    /**
     * Callback class for messages from the scanner.
     */
    public interface BleScanListener {

        /**
         * Called for scan errors
         * @param e The scan error
         */
        void onScanError(Exception e);

        /**
         * Called for endpoint found events.
         * @param endpoint the discovered endpoint
         * @param RSSI the RSSI for the discovered endpoint
         */
        void onEndpointFound(ProvisioningEndpoint endpoint, int RSSI);
    }

    /**
     * Creates a new instance.
     *
     * @param discoveryManager The PIE EndpointDiscoveryManager.
     * @param bluetoothHelper An instance of the BluetoothHelper.
     * @param eventBus An instance of the EventBus.
     */
    public PieBleScanner(EndpointDiscoveryManager discoveryManager,
            BluetoothHelper bluetoothHelper,
            EventBus eventBus) {
        this.discoveryManager = discoveryManager;
        this.bluetoothHelper = bluetoothHelper;
        this.eventBus = eventBus;
    }

    /**
     * Sets the endpoint filter.  This filter can be used to only report endpoint that match
     * that filter.  Passing null will have no filter.
     *
     * @param endpointFilter The endpoint filter
     */
    public void setEndpointFilter(Filter<String> endpointFilter) {
        this.endpointFilter = endpointFilter;
    }

    /**
     * One shared callback instance, because stopScan must be given the same object that was passed
     * to scanEndpoints.
     */
    private EndpointScanCallback scanCallback = new EndpointScanCallback() {
        @Override
        public void onEndpointFound(ProvisioningEndpoint endpoint, int rssi) {

            // Unnamed endpoints are dropped before filtering, so the filter never sees a null or
            // empty name.
            if (TextUtils.isEmpty(endpoint.endpointName)) {
                LogUtils.debug(logTag, "Provisionable endpoint discovered, but name was empty. Discarding.");
                return;
            }

            // If we have an endpoint filter set, use that to filter discovered endpoints
            if ((endpointFilter != null) && !endpointFilter.matches(endpoint.endpointName)) {
                LogUtils.debug(logTag, "Endpoint discovered but filter doesn't match - discarding");
                return;
            }

            LogUtils.debug(logTag, String.format(Locale.US, "Endpoint discovered (%s), descriminator: %s with RSSI %s",
                    LogUtils.maskName(endpoint.endpointName), LogUtils.maskAddress(PieProvisioningEndpoint.getBluetoothAddress(endpoint)), rssi));

            // A null listener ends scanning. The first endpoint found after the listener is
            // cleared stops the scan and unregisters from the bus.
            if (listener != null) {
                LogUtils.debug(logTag, "Notifying listener of found device");
                listener.onEndpointFound(endpoint, rssi);
            } else {
                LogUtils.debug(logTag, "Endpoint discovered but listener is no longer alive, stopping scan");
                stop();
            }
        }

        @Override
        public void onScanComplete() {
            // Each scan lasts 10000 ms. On completion it starts again unless stop has run, so
            // scanning continues until stopped.
            if (!scanStopped) {
                LogUtils.debug(logTag, "Scan completed, but not stopped - scanning again");
                startScan();
            } else {
                LogUtils.debug(logTag, "Scan completed, will not scan again");
            }
        }
    };

    /**
     * Resets scanStopped so completed scans keep restarting. Its shape matches the function
     * reference given to withScanPermission.
     */
    private Unit scanForEndpoints() {
        scanStopped = false;
        discoveryManager.scanEndpoints(10000L, scanCallback);
        return null;
    }

    private void startScan() {
        LogUtils.debug(logTag, "Starting scan");
        try {
            if (!bluetoothHelper.isBluetoothEnabled()) {
                if (listener != null) {
                    LogUtils.debug(logTag, "Tried to start scan but Bluetooth is disabled. Reporting to listener");
                    listener.onScanError(new BluetoothDisabledException());
                }
                return;
            }
        } catch (DeviceDoesNotHaveBluetoothException e) {
            if (listener != null) {
                LogUtils.debug(logTag, "Tried to start scan but device does not have Bluetooth. Reporting to listener");
                listener.onScanError(e);
            }
            return;
        }
        // Scanning starts only through withScanPermission. If it does not start here, a granted
        // ScanBluetoothPermissionEvent starts the same 10000 ms scan.
        bluetoothHelper.withScanPermission(this::scanForEndpoints);
    }

    /**
     * Start a provisionable endpoint scan.
     */
    public void start() {
        // Registers before scanning so a permission event raised during startScan is received. Do
        // not call start again before stop, since EventBus rejects a second registration of the
        // same subscriber.
        eventBus.register(this);
        scanStartTime = System.currentTimeMillis();
        startScan();
    }

    /**
     * stop a provisionable endpoint scan.
     */
    public void stop() {
        LogUtils.debug(logTag, "Scan stopped via stop()");
        this.scanStopped = true;
        // After stop, getScanDuration returns the current epoch time plus one, not a duration.
        this.scanStartTime = -1;
        try {
            // An IllegalStateException from stopScan is logged and swallowed so the bus is still
            // unregistered.
            discoveryManager.stopScan(scanCallback);
        } catch (IllegalStateException e) {
            LogUtils.exception(logTag, "Exception stopping scan", e);
        }
        eventBus.unregister(this);
    }

    /**
     * called when user permits/denies scan permission
     */
    @Subscribe
    public void onScanBluetoothPermissionEvent(ScanBluetoothPermissionEvent event) {
        // Same scan as scanForEndpoints, started once the permission is granted.
        if (event.scanGranted) {
            scanStopped = false;
            discoveryManager.scanEndpoints(10000L, scanCallback);
        } else if (listener != null) {
            listener.onScanError(new Exception("Bluetooth Scan permission denied"));
        }
    }

    /**
     * Meaningful only between start and stop. Before start, the start time is 0, so the result is
     * the current epoch time in ms.
     */
    public long getScanDuration() {
        return System.currentTimeMillis() - scanStartTime;
    }

    /**
     * Sets the scan result listener
     *
     * @param listener The listener to receive scan updates
     */
    public void setListener(BleScanListener listener) {
        this.listener = listener;
    }
}
