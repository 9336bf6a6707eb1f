package com.amazon.whisperjoin.provisioning.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

import com.amazon.whisperjoin.provisioning.EndpointScanCallback;
import com.amazon.whisperjoin.provisioning.EndpointScanner;
import com.amazon.whisperjoin.provisioning.exceptions.EndpointScanException;

import java.util.HashMap;
import java.util.Map;

/**
 * Responsible for scanning for provisionable Amazon BluetoothLE devices.
 */
@TargetApi(21)
public class BleEndpointScanner implements EndpointScanner {
    private static final String TAG = BleEndpointScanner.class.getName();

    private final Context mContext;

    private Map<EndpointScanCallback, BleScanCallbackAdapter> mBleScanCallbackMap = new HashMap<>();

    private BluetoothLeScanner mBlutoothScanner;


    public BleEndpointScanner(final Context context) {
        mContext  = context;
    }

    /**
     * Attempts to scan for WhisperJoin Endpoints over Bluetooth LE.
     * The results are returned in the given EndpointScanCallback.
     *
     * @param endpointScanCallback where scan results are passed
     * @throws EndpointScanException if an error occurred while trying to scan for endpoints
     */
    @Override
    public synchronized void scanEndpoints(final EndpointScanCallback endpointScanCallback)
            throws EndpointScanException {
        // The adapter is fetched again on every call. getBluetoothLeScanner returns null while
        // Bluetooth is off.
        BluetoothAdapter bluetoothAdapter =
                ((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        final BluetoothLeScanner bluetoothScanner = bluetoothAdapter.getBluetoothLeScanner();

        if (bluetoothScanner == null) {
            throw new EndpointScanException("Endpoint scan failed. Bluetooth radio is not enabled");
        }
        mBlutoothScanner = bluetoothScanner;

        // A callback that is already scanning is ignored, so startScan is never issued twice for
        // it.
        if (mBleScanCallbackMap.get(endpointScanCallback) != null) {
            return;
        }

        final BleScanCallbackAdapter scanCallbackAdapter = new BleScanCallbackAdapter(
                endpointScanCallback);

        mBlutoothScanner.startScan(scanCallbackAdapter);
        // Recorded only after startScan returns, so a throwing startScan leaves no entry behind.
        mBleScanCallbackMap.put(endpointScanCallback, scanCallbackAdapter);
    }

    @Override
    public synchronized void stopScan(EndpointScanCallback endpointScanCallback) {
        BleScanCallbackAdapter scanCallbackAdapter = mBleScanCallbackMap.get(endpointScanCallback);

        if (scanCallbackAdapter == null) {
            return;
        }

        // Uses the scanner from the most recent scanEndpoints call that obtained one.
        mBlutoothScanner.stopScan(scanCallbackAdapter);
        mBleScanCallbackMap.remove(endpointScanCallback);

        // Records and clears the discovery metrics gathered for this scan.
        scanCallbackAdapter.onTerminated();
    }

}
