/*
 * Writes a realm string to the peripheral using the SAVE_REALM remote operation. As with the
 * country-code operation, execute submits a Callable that delegates to the package-visible
 * saveRealm, which can also be called directly. Nothing is returned and no metrics are recorded.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.dash.operations.SaveRealmOperation;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Save the desired realm to the peripheral device
 */
public class BluetoothSaveRealmOperation extends BluetoothOperation implements SaveRealmOperation {
    @Override
    public Future<Void> execute(final String input) {
        return submit(new Callable<Void>()  {
            @Override
            public Void call() {
                // Returns the null Void from saveRealm as the Callable's result.
                return saveRealm(input);
            }
        });
    }

    /**
     * Gives the base the shared dependencies and this operation's fixed name.
     */
    public BluetoothSaveRealmOperation(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                       ApiRequestExecutor bluetoothApiRequestExecutor,
                                       ExecutorService executorService,
                                       WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, "BluetoothSaveRealmOperation", setupAttemptMetrics);
    }

    /**
     * The realm is sent unchanged as the payload, and any response is ignored.
     */
    Void saveRealm(String realm) {
        mApiRequestExecutor.execute(realm, OperationConstants.WhisperRemoteOperation.SAVE_REALM);
        return null;
    }
}
