/*
 * Tells the remote device to stop provisioning by sending the STOP_PROVISIONING request through
 * the API executor on the operation's executor service.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.operations.StopProvisioningOperation;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class BluetoothStopProvisioningOperation extends BluetoothOperation implements StopProvisioningOperation {
    /**
     * Constructor.
     *
     * @param bluetoothGattServiceHelper
     * @param apiRequestExecutor
     * @param executor
     */
    public BluetoothStopProvisioningOperation(
            final BluetoothGattServiceHelper bluetoothGattServiceHelper,
            final ApiRequestExecutor apiRequestExecutor,
            final ExecutorService executor,
            final WhisperJoinSetupAttemptMetrics metrics) {
        super(bluetoothGattServiceHelper,
                apiRequestExecutor,
                executor,
                "BluetoothStopProvisioningOperation",
                metrics);
    }

    @Override
    public Future<Void> execute(Void aVoid) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Sends empty input, waits for the status characteristic and reads no output. A
                // nonzero status, a timeout or an interrupt surfaces as RequestFailedException
                // from the future.
                mApiRequestExecutor.execute(
                        OperationConstants.WhisperRemoteOperation.STOP_PROVISIONING);
                // There is no payload to return, so the future completes with null on success.
                return null;
            }
        });
    }
}
