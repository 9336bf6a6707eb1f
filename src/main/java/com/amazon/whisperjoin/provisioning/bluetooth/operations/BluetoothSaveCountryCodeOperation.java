/*
 * Writes a country code string to the peripheral through the SAVE_COUNTRY_CODE remote operation.
 * execute wraps saveCountryCode in a Callable for the inherited submit. Because saveCountryCode is
 * package-visible, it can also be called directly without going through submit. No metrics are
 * recorded.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.dash.operations.SaveCountryCodeOperation;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Save the user's country code to the peripheral device
 */
public class BluetoothSaveCountryCodeOperation extends BluetoothOperation implements SaveCountryCodeOperation {
    @Override
    public Future<Void> execute(final String input) {
        return submit(new Callable<Void>()  {
            @Override
            public Void call() {
                // saveCountryCode returns a Void null, so its result can serve directly as the
                // Callable's result.
                return saveCountryCode(input);
            }
        });
    }

    /**
     * Passes a fixed operation name and the shared dependencies to the base.
     */
    public BluetoothSaveCountryCodeOperation(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                             ApiRequestExecutor bluetoothApiRequestExecutor,
                                             ExecutorService executorService,
                                             WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothSaveCountryCodeOperation", setupAttemptMetrics);
    }

    /**
     * Sends the string as given, with no checks, and reads no response.
     */
    Void saveCountryCode(String countryCode) {
        mApiRequestExecutor.execute(countryCode, OperationConstants.WhisperRemoteOperation.SAVE_COUNTRY_CODE);
        return null;
    }
}
