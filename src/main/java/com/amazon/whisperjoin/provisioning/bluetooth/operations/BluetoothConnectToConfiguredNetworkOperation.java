package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.operations.ConnectToConfiguredNetworkOperation;
import com.amazon.whisperjoin.wifi.WifiNetwork;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link ConnectToConfiguredNetworkOperation}.
 */
public class BluetoothConnectToConfiguredNetworkOperation extends BluetoothOperation
        implements ConnectToConfiguredNetworkOperation {

    /**
     * Wraps the remote connect command in a Callable and hands it to submit. The future's only
     * value is null, because the command returns nothing. Failures come from the request executor.
     */
    @Override
    public Future<Void> execute(final WifiNetwork input) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The network is sent as the request input together with the operation code.
                mApiRequestExecutor.execute(input, OperationConstants.WhisperRemoteOperation.CONNECT_TO_CONFIGURED_NETWORK);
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
    public BluetoothConnectToConfiguredNetworkOperation(final BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                        final ApiRequestExecutor apiRequestExecutor,
                                                        final ExecutorService executorService,
                                                        final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // The fixed name string passed up identifies this operation to the base class.
        super(bluetoothGattServiceHelper, apiRequestExecutor, executorService, "BluetoothConnectToConfiguredNetworkOperation", setupAttemptMetrics);
    }
}
