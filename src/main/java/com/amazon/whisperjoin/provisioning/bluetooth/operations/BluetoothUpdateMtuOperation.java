/*
 * Negotiates a new MTU for the GATT connection on the operation's executor and returns the MTU the
 * link accepted. Listeners registered afterwards are built with that value.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import android.annotation.TargetApi;
import android.os.Build;

import com.amazon.whisperjoin.provisioning.UpdateMtuOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BluetoothUpdateMtuOperation extends BluetoothOperation implements UpdateMtuOperation {
    /**
     * Constructor.
     *
     * @param bluetoothGattServiceHelper
     * @param apiRequestExecutor
     * @param executor
     */
    public BluetoothUpdateMtuOperation(
            final BluetoothGattServiceHelper bluetoothGattServiceHelper,
            final ApiRequestExecutor apiRequestExecutor,
            final ExecutorService executor,
            final WhisperJoinSetupAttemptMetrics metrics) {
        super(bluetoothGattServiceHelper,
                apiRequestExecutor,
                executor,
                "BluetoothUpdateMtuOperation",
                metrics);
    }

    @Override
    public Future<Integer> execute(final Integer mtu) {
        return submit(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return updateMtu(mtu);
            }
        });
    }

    /**
     * The helper rejects values below 20 or above 512, but within that range it always requests
     * 156. For example, 512 passes the check, 156 is requested, and the future yields whatever MTU
     * the device grants, waiting up to 3 seconds.
     */
    private Integer updateMtu(final Integer mtu) {
        return mBluetoothGattServiceHelper.updateMtu(mtu);
    }
}
