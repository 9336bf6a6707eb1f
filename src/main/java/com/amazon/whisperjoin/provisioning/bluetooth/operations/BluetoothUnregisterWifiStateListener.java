/*
 * Stops Wi-Fi state change notifications for one listener by asking the GATT helper to drop its
 * handle. The call is queued through the base class's submit onto the shared executor, so it runs
 * in order with other operations. The Future completes with null when the helper call finishes,
 * and any failure is seen only when Future.get is called.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.WifiStateChangeListener;
import com.amazon.whisperjoin.provisioning.wifi.operations.UnregisterWifiStateListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link UnregisterWifiStateListener}: the listener was registered
 * under itself as handle by {@link BluetoothRegisterWifiStateListener}.
 */
public class BluetoothUnregisterWifiStateListener extends BluetoothOperation implements UnregisterWifiStateListener {

    @Override
    public Future<Void> execute(final WifiStateChangeListener listener) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() {
                // The registered listener instance is its own handle here, matching how it was
                // registered.
                mBluetoothGattServiceHelper.deregisterCharacteristicListenerHandle(listener);
                return null;
            }
        });
    }

    public BluetoothUnregisterWifiStateListener(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                          ApiRequestExecutor bluetoothApiRequestExecutor,
                                          ExecutorService executorService,
                                          WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // This string is the name the operation's metric event is recorded under.
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothUnregisterWifiStateListener", setupAttemptMetrics);
    }
}
