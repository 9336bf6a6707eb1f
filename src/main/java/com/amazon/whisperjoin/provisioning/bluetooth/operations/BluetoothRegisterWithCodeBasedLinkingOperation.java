/*
 * Registers the peripheral by sending a preauthorized link code as the
 * REGISTER_WITH_CODE_BASED_LINKING remote operation, then records that registration has started.
 * The request and the metric both run inside a Callable handed to the inherited submit, and
 * execute returns the resulting Future.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.registration.PreauthorizedLinkCode;
import com.amazon.whisperjoin.provisioning.registration.operations.RegisterWithCodeBasedLinkingOperation;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Use Code-Based Linking to register this device
 */
public class BluetoothRegisterWithCodeBasedLinkingOperation extends BluetoothOperation implements RegisterWithCodeBasedLinkingOperation {

    @Override
    public Future<Void> execute(final PreauthorizedLinkCode code) {
        return submit(new Callable<Void>()  {
            @Override
            public Void call() {
                // The code is sent as the request payload, and no response is read.
                mApiRequestExecutor.execute(code, OperationConstants.WhisperRemoteOperation.REGISTER_WITH_CODE_BASED_LINKING);
                // Recorded only after the request call returns without throwing, as in the OFT
                // registration operation.
                mSetupAttemptMetrics.internalMetrics.registrationMetrics.onRegistrationStarted();
                return null;
            }
        });
    }

    /**
     * Hands the dependencies and a fixed operation name to BluetoothOperation.
     */
    public BluetoothRegisterWithCodeBasedLinkingOperation(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                          ApiRequestExecutor bluetoothApiRequestExecutor,
                                                          ExecutorService executorService,
                                                          WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothRegisterWithCodeBasedLinkingOperation", setupAttemptMetrics);
    }
}
