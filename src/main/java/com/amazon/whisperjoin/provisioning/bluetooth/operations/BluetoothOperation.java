/*
 * Shared base for GATT Bluetooth remote operations. Subclasses pass in the helper, request
 * executor, executor service, a name and setup metrics, then wrap their device work in a Callable
 * handed to submit. submit wraps that callable in a RemoteOperationCallable bound to this
 * operation's metric event before queuing it. The work runs on the executor's thread rather than
 * the caller's, and the caller waits on the returned Future.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.metrics.internal.operational.InternalMetricsHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Base of the GATT Bluetooth remote operations: each call runs on the executor service, timed and
 * recorded under the operation's name by {@link RemoteOperationCallable}.
 */
public abstract class BluetoothOperation {
    protected final BluetoothGattServiceHelper mBluetoothGattServiceHelper;
    protected final ApiRequestExecutor mApiRequestExecutor;
    protected final WhisperJoinSetupAttemptMetrics mSetupAttemptMetrics;
    protected final MetricEvent mMetricEvent;
    private final ExecutorService mExecutorService;

    BluetoothOperation(final BluetoothGattServiceHelper bluetoothGattServiceHelper,
                       final ApiRequestExecutor apiRequestExecutor,
                       final ExecutorService executorService,
                       final String operationName,
                       final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        mBluetoothGattServiceHelper = bluetoothGattServiceHelper;
        mApiRequestExecutor = apiRequestExecutor;
        mExecutorService = executorService;
        mSetupAttemptMetrics = setupAttemptMetrics;
        // One event per operation instance, created with the fixed label "WhisperJoinAndroid" and
        // the name the subclass passes; every call made through submit reports to it.
        mMetricEvent = InternalMetricsHelper.newMetricEvent("WhisperJoinAndroid", operationName);
    }

    protected <T> Future<T> submit(final Callable<T> callable) {
        return mExecutorService.submit(new RemoteOperationCallable<>(callable, mMetricEvent));
    }
}
