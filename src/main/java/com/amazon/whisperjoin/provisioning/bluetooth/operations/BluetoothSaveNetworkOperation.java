/*
 * Saves a Wi‑Fi configuration on the peripheral through the SAVE_NETWORK remote operation. Inside
 * the submitted Callable it first tags the operation's metric event with the key-management type.
 * It then sends the configuration and reports the saved network to the Wi‑Fi setup metrics.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.operations.SaveNetworkOperation;
import com.amazon.whisperjoin.wifi.WifiConfiguration;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Save the network information on the peripheral device
 */
public class BluetoothSaveNetworkOperation extends BluetoothOperation implements SaveNetworkOperation {

    @Override
    public Future<Void> execute(final WifiConfiguration input) {
        return submit(new Callable<Void>()  {
            @Override
            public Void call() {
                // The tag is added before the request, so it is present on the event even if the
                // request then throws.
                mMetricEvent.addString("KeyManagement", input.getKeyMgmt().toString());
                mApiRequestExecutor.execute(input, OperationConstants.WhisperRemoteOperation.SAVE_NETWORK);
                // Reached only when the request returns without throwing.
                mSetupAttemptMetrics.internalMetrics.wifiSetupMetrics.onNetworkSaved(input);
                return null;
            }
        });
    }

    /**
     * Passes the dependencies and the fixed operation name to the base.
     */
    public BluetoothSaveNetworkOperation(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                         ApiRequestExecutor bluetoothApiRequestExecutor,
                                         ExecutorService executorService,
                                         WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothSaveNetworkOperation", setupAttemptMetrics);
    }
}
