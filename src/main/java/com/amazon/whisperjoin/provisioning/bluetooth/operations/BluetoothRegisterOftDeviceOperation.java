/*
 * Sends a registration token to the peripheral as the REGISTER_OFT_DEVICE remote operation, then
 * marks registration as started in the setup-attempt metrics. execute defers this work to a
 * Callable passed to the inherited submit and returns a Future with no value.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.registration.RegistrationToken;
import com.amazon.whisperjoin.provisioning.registration.operations.RegisterOftDeviceOperation;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Register this device with a registration token
 */
public class BluetoothRegisterOftDeviceOperation extends BluetoothOperation implements RegisterOftDeviceOperation {
    /**
     * The metric call comes after the request, so if execute throws, onRegistrationStarted is
     * never reached and no start is recorded.
     */
    private void registerOftDevice(RegistrationToken registrationToken) {
        mApiRequestExecutor.execute(registrationToken, OperationConstants.WhisperRemoteOperation.REGISTER_OFT_DEVICE);
        mSetupAttemptMetrics.internalMetrics.registrationMetrics.onRegistrationStarted();
    }

    @Override
    public Future<Void> execute(final RegistrationToken registrationToken) {
        return submit(new Callable<Void>()  {
            @Override
            public Void call() {
                registerOftDevice(registrationToken);
                // A Callable<Void> must still return a value, and null is the only value of Void.
                return null;
            }
        });
    }

    /**
     * Supplies the base class with its dependencies and the fixed name of this operation.
     */
    public BluetoothRegisterOftDeviceOperation(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                               ApiRequestExecutor bluetoothApiRequestExecutor,
                                               ExecutorService executorService,
                                               WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothRegisterOftDeviceOperation", setupAttemptMetrics);
    }
}
