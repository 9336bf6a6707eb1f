/*
 * Removes a registration state listener from the GATT helper as a queued operation. execute goes
 * through the base class's submit, so the removal runs on the operation's executor after anything
 * queued before it. The returned Future completes with null once the helper call returns, and any
 * exception the helper throws surfaces from Future.get instead.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.registration.RegistrationStateChangeListener;
import com.amazon.whisperjoin.provisioning.registration.operations.UnregisterRegistrationStateListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link UnregisterRegistrationStateListener}: the listener was registered
 * under itself as handle by {@link BluetoothRegisterRegistrationStateChangeListener}.
 */
public class BluetoothUnregisterRegistrationStateListener extends BluetoothOperation implements UnregisterRegistrationStateListener {

    @Override
    public Future<Void> execute(final RegistrationStateChangeListener listener) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() {
                // The listener object itself is the handle, so the caller must pass the very
                // instance that was registered for the lookup to match.
                mBluetoothGattServiceHelper.deregisterCharacteristicListenerHandle(listener);
                return null;
            }
        });
    }

    public BluetoothUnregisterRegistrationStateListener(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                  ApiRequestExecutor bluetoothApiRequestExecutor,
                                                  ExecutorService executorService,
                                                  WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // The class name doubles as the metric name, so every removal is recorded under it.
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothUnregisterRegistrationStateListener", setupAttemptMetrics);
    }
}
