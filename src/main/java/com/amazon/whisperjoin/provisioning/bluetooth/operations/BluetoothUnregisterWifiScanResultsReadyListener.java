/*
 * Detaches a Wi-Fi scan-results-ready listener from the GATT helper. The removal runs inside a
 * callable submitted through BluetoothOperation, so it waits its turn behind earlier operations
 * sharing the executor. The returned Future yields null after the helper returns, or rethrows the
 * helper's failure wrapped by Future.get.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.WifiScanResultsReadyListener;
import com.amazon.whisperjoin.provisioning.wifi.operations.UnregisterWifiScanResultsListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link UnregisterWifiScanResultsListener}: the listener was registered
 * under itself as handle by {@link BluetoothRegisterWifiScanResultsReadyListener}.
 */
public class BluetoothUnregisterWifiScanResultsReadyListener extends BluetoothOperation implements UnregisterWifiScanResultsListener {

    @Override
    public Future<Void> execute(final WifiScanResultsReadyListener listener) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() {
                // The handle is the listener instance, so only the same object that was registered
                // is removed; an equal but different object depends on the helper's own matching.
                mBluetoothGattServiceHelper.deregisterCharacteristicListenerHandle(listener);
                return null;
            }
        });
    }

    public BluetoothUnregisterWifiScanResultsReadyListener(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                     ApiRequestExecutor bluetoothApiRequestExecutor,
                                                     ExecutorService executorService,
                                                     WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // Fixed operation name used to label this operation's metric event.
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothUnregisterWifiScanResultsReadyListener", setupAttemptMetrics);
    }
}
