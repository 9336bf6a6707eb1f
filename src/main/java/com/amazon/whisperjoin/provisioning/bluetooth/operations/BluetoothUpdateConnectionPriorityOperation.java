/*
 * Asks the Android GATT stack to change the connection priority of the current link. The request
 * is run as a task on the operation's executor, and the task waits briefly for the stack to
 * confirm.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import android.annotation.TargetApi;
import android.os.Build;

import com.amazon.whisperjoin.provisioning.UpdateConnectionPriorityOperation;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Connection priority requests exist only from Lollipop on, so this class needs that API level.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BluetoothUpdateConnectionPriorityOperation extends BluetoothOperation implements
        UpdateConnectionPriorityOperation {
    /**
     * Constructor.
     *
     * @param bluetoothGattServiceHelper
     * @param apiRequestExecutor
     * @param executor
     */
    public BluetoothUpdateConnectionPriorityOperation(
            final BluetoothGattServiceHelper bluetoothGattServiceHelper,
            final ApiRequestExecutor apiRequestExecutor,
            final ExecutorService executor,
            final WhisperJoinSetupAttemptMetrics metrics) {
        super(bluetoothGattServiceHelper,
                apiRequestExecutor,
                executor,
                "BluetoothUpdateConnectionPriorityOperation",
                metrics);
    }

    /**
     * The boxed priority is unboxed when passed to the helper, so a null argument fails inside the
     * task with a NullPointerException.
     */
    @Override
    public Future<Void> execute(final Integer priority) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return updateConnectionPriority(priority);
            }
        });
    }

    /**
     * The helper accepts only BALANCED, HIGH or LOW_POWER, throws IllegalArgumentException for any
     * other value, and waits up to 1 second for confirmation.
     */
    private Void updateConnectionPriority(final Integer priority) {
        mBluetoothGattServiceHelper.updateConnectionPriority(priority);
        return null;
    }
}
