/*
 * Starts and stops Bluetooth LE scans on the device's default adapter, one scan per
 * caller-supplied callback. Each callback is wrapped in an EndpointScanCallbackAdapter, and that
 * wrapper is what the platform scan receives. The map from callback to wrapper is the shared state
 * that lets stopScan hand the same wrapper to stopLeScan. Both methods are synchronized on the
 * scanner, so each map check and its update happen together. A failed scan start is counted in a
 * metric event and raised as an EndpointScanException.
 */
package com.amazon.whisperjoin.provisioning.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.whisperjoin.provisioning.EndpointScanCallback;
import com.amazon.whisperjoin.provisioning.EndpointScanner;
import com.amazon.whisperjoin.provisioning.exceptions.EndpointScanException;
import com.amazon.whisperjoin.provisioning.metrics.internal.operational.InternalMetricsHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * A BLE Scanning class which discovers BLE endpoints via {@link #scanEndpoints(EndpointScanCallback)}.
 */
public class BluetoothLeEndpointScanner implements EndpointScanner {
    private static final String TAG = BluetoothLeEndpointScanner.class.getName();

    private final BluetoothAdapter mBlutoothAdapter;

    /**
     * Keyed by the caller's callback. An entry exists only after startLeScan returned true, and it
     * is removed when that scan is stopped.
     */
    private Map<EndpointScanCallback, EndpointScanCallbackAdapter> mBleScanCallbackMap =
            new HashMap<>();

    /**
     * Constructs a new BluetoothLeEndpointScanner with the given context.
     *
     * @param context Application context
     */
    public BluetoothLeEndpointScanner(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.
                BLUETOOTH_SERVICE);

        mBlutoothAdapter = manager.getAdapter();
    }

    @Override
    public synchronized void scanEndpoints(EndpointScanCallback callback) throws EndpointScanException {
        if (!mBlutoothAdapter.isEnabled()) {
            throw new EndpointScanException("Endpoint scan failed. Bluetooth radio is not enabled");
        } else if (mBleScanCallbackMap.get(callback) != null) {
            Log.i(TAG, "Ignoring scan request for EndpointScanCallback as it is already registered in an ongoing scan.");
        } else {
            EndpointScanCallbackAdapter scanCallback = new EndpointScanCallbackAdapter(callback);

            if (!mBlutoothAdapter.startLeScan(scanCallback)) {
                MetricEvent event = InternalMetricsHelper.newMetricEvent(
                        "WhisperJoinAndroid",
                        "BluetoothDeviceDiscovery");
                event.addCounter("scanStartFailed", 1.0);
                InternalMetricsHelper.record(event);
                throw new EndpointScanException("Endpoint scan failed. Scan failed to start.");
            }

            // Registered only after a successful start, so a failed start leaves no entry and a
            // later stopScan for that callback just logs a warning.
            mBleScanCallbackMap.put(callback, scanCallback);
        }
    }

    @Override
    public synchronized void stopScan(EndpointScanCallback callback) {
        EndpointScanCallbackAdapter bluetoothScanCallback = mBleScanCallbackMap.get(callback);

        if (bluetoothScanCallback != null) {
            mBlutoothAdapter.stopLeScan(bluetoothScanCallback);
            mBleScanCallbackMap.remove(callback);
            // The wrapper is told the scan ended only after the platform scan is stopped and its
            // entry removed.
            bluetoothScanCallback.onTerminated();
        } else {
            Log.w(TAG, "Invalid EndpointScanCallback provided. Ignoring stop scan request");
        }
    }
}
