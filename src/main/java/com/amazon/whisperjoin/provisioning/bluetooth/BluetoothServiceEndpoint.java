/*
 * Hands out service clients for one connected Bluetooth device, each bound to the GATT helper,
 * request executor and setup metrics given at construction. createClient makes a new single-thread
 * executor for each client, and every operation that client resolves submits to it. Requests from
 * one client therefore queue behind each other, while separate clients do not wait on one another.
 * getOperation builds a fresh resolver on each call and casts what it returns to the requested
 * type.
 */
package com.amazon.whisperjoin.provisioning.bluetooth;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.ServiceClient;
import com.amazon.whisperjoin.provisioning.ServiceEndpoint;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A provisioning service of a connected Bluetooth device. Its clients resolve operations through
 * {@link RemoteOperationResolver}; all operations of one client run one at a time, in order.
 */
public class BluetoothServiceEndpoint implements ServiceEndpoint {
    private final BluetoothGattServiceHelper mBluetoothGattServiceHelper;
    private final ApiRequestExecutor mApiRequestExecutor;
    private final WhisperJoinSetupAttemptMetrics mSetupAttemptMetrics;

    public BluetoothServiceEndpoint(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                    ApiRequestExecutor apiRequestExecutor,
                                    WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        mBluetoothGattServiceHelper = bluetoothGattServiceHelper;
        mApiRequestExecutor = apiRequestExecutor;
        mSetupAttemptMetrics = setupAttemptMetrics;
    }

    @Override
    public ServiceClient createClient() {
        // Created once per client and captured by the anonymous client below, so all operations it
        // returns share this one thread.
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        return new ServiceClient() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends RemoteOperation> T getOperation(Class<T> operation) {
                // The cast is unchecked and holds only if the resolver returns an instance of the
                // requested class.
                return (T) new RemoteOperationResolver().getRemoteOperation(
                        operation, mBluetoothGattServiceHelper, mApiRequestExecutor, executorService, mSetupAttemptMetrics);
            }
        };
    }
}
