/*
 * Asks the peripheral to start a Wi‑Fi network scan through the SCAN_FOR_WIFI_NETWORKS remote
 * operation. The request sends no payload and reads no reply, so the Future from execute carries
 * no result.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.operations.ScanForWifiNetworksOperation;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Ask the peripheral device to scan for wifi networks
 */
public class BluetoothScanForWifiNetworksOperation extends BluetoothOperation implements ScanForWifiNetworksOperation {
    /**
     * The input is always Void and unused; the request runs inside the Callable passed to the
     * inherited submit.
     */
    @Override
    public Future<Void> execute(final Void input) {
        return submit(new Callable<Void>()  {
            @Override
            public Void call() {
                // Uses the executor overload that takes only an operation, so no input object is
                // serialized.
                mApiRequestExecutor.execute(OperationConstants.WhisperRemoteOperation.SCAN_FOR_WIFI_NETWORKS);
                return null;
            }
        });
    }

    /**
     * Passes the dependencies and the fixed operation name up to BluetoothOperation.
     */
    public BluetoothScanForWifiNetworksOperation(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                 ApiRequestExecutor bluetoothApiRequestExecutor,
                                                 ExecutorService executorService,
                                                 WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothScanForWifiNetworksOperation", setupAttemptMetrics);
    }
}
