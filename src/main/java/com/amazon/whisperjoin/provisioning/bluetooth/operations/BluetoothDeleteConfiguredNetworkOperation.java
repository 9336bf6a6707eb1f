package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.operations.DeleteConfiguredNetworkOperation;
import com.amazon.whisperjoin.wifi.WifiNetwork;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link DeleteConfiguredNetworkOperation}
 */
public class BluetoothDeleteConfiguredNetworkOperation extends BluetoothOperation
        implements DeleteConfiguredNetworkOperation {

    /**
     * Wraps the delete in a Callable for submit. The future yields null once the request returns.
     */
    @Override
    public Future<Void> execute(final WifiNetwork input) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // This is the same remote operation the delete-all class sends, but here the
                // network to remove is passed as input.
                mApiRequestExecutor.execute(input, OperationConstants.WhisperRemoteOperation.DELETE_CONFIGURED_NETWORK);
                return null;
            }
        });
    }

    /**
     * @param bluetoothGattServiceHelper Bluetooth helper for constructing the requests.
     * @param apiRequestExecutor The executor that will build and execute
     * {@link ApiRequest ApiRequests}
     * @param executorService The executor used to schedule the callables
     * @param setupAttemptMetrics The metrics recorder for this setup attempt
     */
    public BluetoothDeleteConfiguredNetworkOperation(final BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                     final ApiRequestExecutor apiRequestExecutor,
                                                     final ExecutorService executorService,
                                                     final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // The fixed name string passed up identifies this operation to the base class.
        super(bluetoothGattServiceHelper, apiRequestExecutor, executorService, "BluetoothDeleteConfiguredNetworkOperation", setupAttemptMetrics);
    }
}
