package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.wifi.operations.DeleteAllConfiguredNetworksOperation;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link DeleteAllConfiguredNetworksOperation}.
 */
public class BluetoothDeleteAllConfiguredNetworksOperation extends BluetoothOperation
        implements DeleteAllConfiguredNetworksOperation {

    /**
     * The Void input is ignored, because the command carries no argument.
     */
    @Override
    public Future<Void> execute(final Void input) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // This is the same remote operation that the single-network delete uses. The only
                // difference is that no network is passed, so the peripheral gets no input.
                mApiRequestExecutor.execute(OperationConstants.WhisperRemoteOperation.DELETE_CONFIGURED_NETWORK);
                // A Callable<Void> must return something, and null is the only Void value.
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
    public BluetoothDeleteAllConfiguredNetworksOperation(final BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                         final ApiRequestExecutor apiRequestExecutor,
                                                         final ExecutorService executorService,
                                                         final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // The fixed name string passed up identifies this operation to the base class.
        super(bluetoothGattServiceHelper, apiRequestExecutor, executorService, "BluetoothDeleteAllConfiguredNetworksOperation", setupAttemptMetrics);
    }
}
